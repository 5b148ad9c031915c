package app.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.family.ui.CountdownPickerContent
import app.state.MainViewModel
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import com.obberel.ilrtimer.ui.lawyer.sectionScreen
import minified.body

/**
 * The countdown_picker route (CountdownPickerScreen), restarted by LawyerSectionDispatcher 2: its top bar (auth
 * ScreenContentLambda 11) over CountdownPickerContent, whose list ui.compose.ScreenLambda 9 builds (the header card, then
 * the empty-state card or a row per saved calculation, the one the home follows marked; a tapped row becomes the pinned
 * countdown).
 */
fun EntryListScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) =
    sectionScreen(2, changed, viewModel, composer, onBack) {
        val uiState = viewModel.uiState.collectAsState()
        val topBar = remember(onBack) { ScreenContentLambda(11, onBack) }
        Scaffold(topBar = body(topBar)) { padding ->
            val state = uiState.value
            CountdownPickerContent(padding, state.calculationHistory, state.getPinnedCalculation()?.id.orEmpty(), viewModel)
        }
    }
