package app.ui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens.show
import app.ui.screens.texts
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Variant 2 draws a visa history row in a card: its type and dates. */
@RunWith(RobolectricTestRunner::class)
class LazyItemsContentTest {
    @Test
    fun visaRowShowsTypeAndDates() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1), LocalDate(2027, 6, 1), true, null, null, true)
        val content = LazyItemsContent(listOf(visa), { _: VisaRecord -> }, 2) as @Composable LazyItemScope.(Int) -> Unit
        val shown = texts(show { LazyColumn { items(1, itemContent = content) } })
        assertTrue(shown.toString(), VisaType.SkilledWorker.serverValue in shown && shown.any { it.startsWith("授予：") })
    }
}
