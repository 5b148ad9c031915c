package app.navigation2

import androidx.navigation.NavController
import app.state.MainViewModel

/**
 * Back from the language picker: the app follows the system language ([systemLanguageTags], read
 * when the picker composed). Mode 0 (onboarding) then goes on to "main" and drops language_select
 * from the back stack, as LanguageSelectionHandler does for a picked language; any other mode goes
 * back to the screen that opened the picker.
 */
class ContainerListLambda(
    private val container: MainViewModel,
    private val systemLanguageTags: List<String>,
    private val navigator: NavController,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        container.applySystemLanguage(systemLanguageTags)
        when (mode) {
            0 -> navigator.navigate("main") { popUpTo("language_select") { inclusive = true } }
            else -> navigator.popBackStack()
        }
    }
}
