/*
 * Builds one top-bar slot of the review screen as a composable lambda, chosen by kind. Kind 1
 * reads value as the title String. Any other kind reads value as the review view model and extra
 * as the back callback, so wrong argument types fail with a ClassCastException during composition.
 * invoke forwards the composer and change flags to that lambda.
 */
package app.ui.lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.galvilio.ui.LiukReviewUiState
import app.galvilio.ui.LiukReviewViewModel

/**
 * The review list's top bar slots (ReviewScreenContent): kind 1 the title, kind 2 the back button,
 * which first leaves an open question detail and otherwise leaves the screen.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    private val kind: Int,
    private val value: Any?,
    private val unseenOnly: Boolean,
    private val extra: Any?,
) : (Composer, Int) -> Unit {
    /**
     * Created once per instance, so kind, value and extra stay fixed for its life.
     */
    private val content: @Composable () -> Unit = {
        if (kind == 1) {
            Text(value as String)
        } else {
            val viewModel = value as LiukReviewViewModel
            val onBack = extra as () -> Unit
            // The selected index is read when the button is clicked, not when it is composed, so
            // the check sees the current state.
            IconButton(onClick = {
                if (viewModel.uiState.value.selectedIndex != null) viewModel.selectIndex(null) else onBack()
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }

    /**
     * The composable lambda is called in its compiled (Composer, Int) form.
     */
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
