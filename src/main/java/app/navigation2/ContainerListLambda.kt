package app.navigation2

import androidx.navigation.NavController
import app.state.MainViewModel
import calculator.model.AppLanguageMatcher

/**
 * Back from the language picker. Mode 0 (onboarding) picks the system language ([systemLanguageTags],
 * read when the picker composed) as LanguageSelectionHandler picks a tapped one, and goes on to
 * "main"; any other mode keeps the chosen language and goes back to the screen that opened the picker.
 */
class ContainerListLambda(
    private val container: MainViewModel,
    private val systemLanguageTags: List<String>,
    private val navigator: NavController,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> LanguageSelectionHandler(container, navigator, 0).invoke(AppLanguageMatcher.fromSystemTags(systemLanguageTags))
            else -> navigator.popBackStack()
        }
    }
}
