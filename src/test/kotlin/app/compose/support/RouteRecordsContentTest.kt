package app.compose.support

import app.ui.lambdas.renderTexts
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visa step, reached by its restart name, lists the visas the calculation counts. */
@RunWith(RobolectricTestRunner::class)
class RouteRecordsContentTest {
    @Test
    fun listsTheCountedVisas() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1), LocalDate(2027, 6, 1), true, null, null, true)
        val texts = renderTexts { c, n -> ValueDecoder.routeRecordsContent(ILRRoute.SkilledWorker5, emptyList(), listOf(visa), {}, {}, {}, c, n) }
        assertTrue(texts.toString(), texts.any { VisaType.SkilledWorker.serverValue in it })
    }
}
