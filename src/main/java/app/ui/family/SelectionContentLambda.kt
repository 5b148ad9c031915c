package app.ui.family

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obberel.ilrtimer.domain.model.AppLanguage

/** A chip per app language; the one tapped becomes [selection]'s value. */
class SelectionContentLambda(val selection: MutableState<*>, val state: State<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val selected = selection as MutableState<AppLanguage?>
        Row {
            for (language in AppLanguage.entries) {
                FilterChip(selected = selected.value == language, onClick = { selected.value = language }, label = { Text(language.displayName) })
            }
        }
    }
}
