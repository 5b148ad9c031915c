package rows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.PracticeComposables
import app.galvilio.ui.LiukPracticeFilterUiState
import app.galvilio.ui.LiukPracticeViewModel
import app.serialization.DispatchingLambda
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import minified.runWith

/**
 * Row [index] of the practice-filter list (ComposeLambda kind 13): the mode card of
 * `options[index]`; tapping it selects that mode. [kind] 4 is the practice-mode row.
 */
class RowItemContent(
    private val options: List<LiukPracticeMode>,
    private val viewModel: LiukPracticeViewModel,
    private val uiState: State<*>,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** Called as a lazy list's lowered item content: (LazyItemScope, index, Composer, changed). */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runWith(composer) { Row(index) }

    @Composable
    private fun Row(index: Int) {
        val mode = options[index]
        val state = uiState.value as LiukPracticeFilterUiState
        PracticeComposables.practiceModeCard(
            mode,
            state.mode == mode,
            mode.requiresAuth && !state.isAuthenticated,
            Modifier.fillMaxWidth().padding(vertical = 6.dp),
            remember(viewModel, mode) { { DispatchingLambda(17, viewModel, mode)() } },
        )
    }
}
