package app.family.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obberel.ilrtimer.domain.model.AppLanguage

/**
 * A dropdown item's click: [item] becomes the selection in [selected] and the menu's [expanded]
 * flag closes. [index] names the menu (0 languages, 5 visitor visa categories).
 */
class SelectItemAction(
    private val item: Any?,
    private val selected: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        selected.value = item
        expanded.value = false
    }
}

/** A language menu item's text: the flag and the language's own name. */
fun LanguageContentLambda(language: AppLanguage, kind: Int): @Composable () -> Unit = {
    Text(language.flag + "  " + language.displayName)
}

/** Opens a date picker by setting its [shown] flag; [index] names the caller. */
class DatePickerAction(
    private val shown: MutableState<Any?>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = true
    }
}
