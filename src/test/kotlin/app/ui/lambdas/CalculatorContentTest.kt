package app.ui.lambdas

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.state.AppUiState
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.VisaType
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The calculator's step content: step 0 lists the visas counted so far. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CalculatorContentTest {
    private val visa = VisaRecord("v1", VisaType.SkilledWorker, LocalDate(2020, 1, 1), LocalDate(2020, 1, 1),
        LocalDate(2027, 6, 1), true, null, null, true)

    @Test
    fun visaStepListsTheCurrentVisas() {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val viewModel = CalculatorViewModel(app.container.calculatorRepository)
        viewModel.addVisa(visa)
        val content = CalculatorContent(ILRRoute.SkilledWorker5, AppUiState(), viewModel, {},
            mutableStateOf(viewModel.uiState.value), mutableStateOf(0))
        val screen: @Composable () -> Unit = { AnimatedContent(0) { step -> with(content) { Content(step) } } }
        @Suppress("UNCHECKED_CAST")
        val texts = renderTexts(screen as (Composer, Int) -> Any?)
        assertTrue(texts.toString(), texts.any { it.startsWith(VisaType.SkilledWorker.serverValue) })
    }

    @Test
    fun restartLambdaRedrawsTheVisaStep() {
        val texts = renderTexts { c, n ->
            DeferredRenderLambda(ILRRoute.SkilledWorker5, emptyList<Any>(), listOf(visa), {}, { _: Any? -> }, { _: Any? -> }, 0, 2).invoke(c, n)
        }
        assertTrue(texts.toString(), texts.any { it.startsWith(VisaType.SkilledWorker.serverValue) })
    }
}
