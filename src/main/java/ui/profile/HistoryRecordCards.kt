package ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.AppCard
import app.ui.screens.MiscHelpers
import theme.AppColors

// The saved records the history lists show.
typealias TripRecord = calculator.model.TravelRecord
typealias VisaRecord = calculator.model.VisaRecord

// A saved trip in the history list: the travel card (CardContent mode 0); its button calls [onClick].
@Composable
fun TripRecordCard(record: TripRecord?, onClick: () -> Unit) {
    if (record != null) AppCard { CardContent(AppColors.accent.value.toLong(), onClick, record, 0).invoke(currentComposer, 0) }
}

// A saved visa in the history list.
@Composable
fun VisaRecordCard(record: VisaRecord?, onClick: () -> Unit) {
    if (record != null) MiscHelpers.VisaCard(record, onClick)
}
