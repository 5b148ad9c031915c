package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import visa.residence.IlrEligibility

/** The results step's list: hero, cards, name field, save and recalculate. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResultsListTest {
    @Test
    fun resultListShowsHeroAndActions() {
        val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
            LocalDate(2027, 6, 1), true, null, null, true)
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, listOf(visa), emptyList(), LocalDate(2025, 1, 1))
        val builder = LazyColumnContentBuilder(result, LocalDate(2025, 1, 1), false, {}, mutableStateOf(""), {})
        val list: @Composable () -> Unit = { LazyColumn(content = builder) }
        @Suppress("UNCHECKED_CAST")
        val texts = renderTexts(list as (Composer, Int) -> Any?)
        assertTrue(texts.toString(), ILRRoute.SkilledWorker5.serverValue in texts)
        assertTrue(texts.toString(), "现在可以申请" in texts && "建议行动" in texts)
        // The save and recalculate items lie below the fold here: render them on their own.
        val saveTexts = renderTexts { c, n -> ScreenCaptureLambda3(false, {}, mutableStateOf("Mine"), 0).invoke(null, c, n) }
        assertTrue(saveTexts.toString(), "名称" in saveTexts && "保存" in saveTexts)
    }

    @Test
    fun restartLambdaRedrawsTheResultStep() {
        val result = IlrEligibility.checkEligibility(ILRRoute.SkilledWorker5, emptyList(), emptyList(), LocalDate(2025, 1, 1))
        val texts = renderTexts { c, n -> ParamsRecomposeLambda(result, emptyList<Any>(), emptyList<Any>(), false, { _: Any? -> }, {}, 0).invoke(c, n) }
        assertTrue(texts.toString(), ILRRoute.SkilledWorker5.serverValue in texts)
    }
}
