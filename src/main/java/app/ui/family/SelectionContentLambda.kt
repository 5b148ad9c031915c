package app.ui.family

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.family.ui.RequestsScreenContent

/** The lawyer form's reply-language section as ScreenLambda2 16 calls it: the first commit's RequestsScreenContent [kind]. */
class SelectionContentLambda(val selection: MutableState<*>, val state: State<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        RequestsScreenContent(selection, state, kind).invoke(currentComposer, 0)
    }
}
