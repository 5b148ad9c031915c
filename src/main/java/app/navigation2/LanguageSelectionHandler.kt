package app.navigation2

import androidx.navigation.NavController
import app.state.MainViewModel
import com.obberel.ilrtimer.domain.model.AppLanguage

// Mode 0 saves the language and navigates to "main"; any other mode saves it and goes back.
class LanguageSelectionHandler(
    private val languageStore: MainViewModel,
    private val navigator: NavController,
    private val mode: Int,
) : (AppLanguage) -> Unit {
    /**
     * Mode 0 removes language_select from the back stack, so Back from main leaves the app instead
     * of reopening the picker.
     */
    override fun invoke(language: AppLanguage) {
        when (mode) {
            0 -> {
                languageStore.setLanguage(language)
                navigator.navigate("main") { popUpTo("language_select") { inclusive = true } }
            }
            else -> {
                languageStore.setLanguage(language)
                // Other modes return to the screen that opened the picker.
                navigator.popBackStack()
            }
        }
    }
}
