/*
 * Shows a card for a trip that the country detector has picked up, and lets the user confirm it or
 * edit it before saving. LocationCandidateCard reads the detector's candidate, builds a draft
 * TravelRecord from its exit and entry dates, and passes summary text and two callbacks to
 * LocationCandidateCardLambda, which draws the card. Confirm calls a DispatchingLambda built for
 * the candidate. Edit opens TravelRecordDialog, whose save goes to a RecordToggleHandler and then
 * clears the detector's candidateState. All per-card state is keyed on the candidate, so a new
 * candidate starts fresh.
 */
package app.ui.welcome

import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlightLand
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ilr.DateFormats
import app.serialization.DispatchingLambda
import app.state.MainViewModel
import calculator.TravelRecordDialog
import calculator.model.TravelRecord
import java.util.UUID
import ui.profile.RecordToggleHandler

class LocationCandidateCardLambda(
    val from: String, val to: String, val date: String, val days: Int, val onEdit: () -> Unit,
    val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(
    ) {
        // Both Rows and the Spacer are emitted straight into the caller's layout, so they stack
        // only because the caller wraps this call in a Column.
        Row(verticalAlignment = Alignment.CenterVertically) { Box(Modifier.size(40.dp).clip(CircleShape).background(
            AppColors.accent.copy(
                alpha = 0.15f
            ), RectangleShape), contentAlignment
        = Alignment.Center) { Icon(Icons.Default.FlightLand, contentDescription =
        null, Modifier.size(20.dp), tint = AppColors.accent) } ; Spacer(Modifier.width(12.dp)); Column(Modifier.weight(1f)) { Text("检测到一次出行",
            fontSize = 14.sp, fontWeight = FontWeight.Bold); Text("$from → $to · $date · $days 天", color =
            MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) } }; Spacer(Modifier.height(10.dp)); Row(Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End) {
            // The button labels come from AuthUiState, so any change there also changes this card.
            TextButton(
                onClick = onEdit,
                content = AuthUiState.editButtonContent
            ); Spacer(Modifier.width(4.dp)); Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                content = AuthUiState.confirmButtonContent
            ) }
    }
}

/**
 * The home's detected-trip card, while trip detection holds a trip that ended on the return to the UK: "确认" saves
 * it (DispatchingLambda's detected-trip kind, which adds it to the pinned countdown when auto-add is on); "修改"
 * opens it in the travel dialog, whose save [RecordToggleHandler] takes with the auto-add setting as it stands (it keeps
 * the setting and adds the trip to the pinned countdown when on).
 */
@Composable
fun LocationCandidateCard(viewModel: MainViewModel) {
    val detector = viewModel.dataSource.countryDetector
    // A null candidate makes the card draw nothing.
    val candidate = detector.candidate.collectAsState().value ?: return
    // This stays null at first, and only false hides the card; it is also handed to
    // RecordToggleHandler.
    val visible = remember(candidate) { mutableStateOf<Boolean?>(null) }
    val editing = remember(candidate) { mutableStateOf(false) }
    // This return comes after the visible and editing remember calls but before the record and
    // confirm ones.
    if (visible.value == false) return
    // The random id is made once per candidate, so recompositions keep the same record for the
    // card and the dialog.
    val record = remember(candidate) {
        TravelRecord(UUID.randomUUID().toString(), candidate.exitDate, candidate.entryDate, notes = "",
            country = candidate.displayCountryName(), tripId = null, isExcluded = false, preferredHalfDayMode = "", isDirty = false)
    }
    val confirm = remember(candidate) { DispatchingLambda(23, viewModel, candidate) }
    Surface(modifier = Modifier.padding(horizontal = 16.dp), shape = RoundedCornerShape(16.dp), shadowElevation = 1.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The origin is always "GB", and only the exit date is shown, next to the absence-day
            // count from the record.
            LocationCandidateCardLambda("GB", record.destination, DateFormats.format(candidate.exitDate), record.getAbsenceDays(),
                { editing.value = true }, { confirm() })()
        }
    }
    // The dialog sits outside the Surface, so it is not laid out inside the card.
    if (editing.value) {
        val save = remember(candidate) { RecordToggleHandler(viewModel, visible, 0) }
        // The dismiss callback only closes the dialog, and the save callback's second argument is
        // ignored.
        TravelRecordDialog(false, record, null, { editing.value = false }) { trip, _ ->
            save(trip, viewModel.uiState.value.autoAddTravelToCountdown)
            // Clearing candidateState happens only after the save call has received the trip and
            // the auto-add flag, read from uiState at that moment.
            detector.candidateState.value = null
        }
    }
}
