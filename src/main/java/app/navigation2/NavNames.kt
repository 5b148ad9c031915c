package app.navigation2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.state.AppUiState
import app.state.MainViewModel

/** The graph's navigation callbacks under the names the destinations call them by. */
typealias NavActionLambda = NavClickAction
typealias NavControllerAction = NavClickAction
typealias NavArgActionLambda = DeepLinkNavigator
typealias NavCallback = DeepLinkNavigator
typealias NavFunction = PracticeRouteNavigator
typealias SelectLanguageLambda = LanguageSelectionHandler
typealias NavOptionsConfig = NavGraphLambdas

/** Navigates with [builder] as the options (a [NavGraphLambdas] case that takes a NavOptionsBuilder). */
fun NavController.navigate(route: String, builder: NavOptionsConfig) = navigate(route) { builder(this) }

/** The absence checker as absence_checker's destination names its arguments. */
@Composable
fun AbsenceCheckerScreen(preferences: AppUiState, container: MainViewModel, onContinuationProPrompt: () -> Unit) =
    com.obberel.ilrtimer.ui.absence.AbsenceCheckerScreen(preferences, container, onContinuationProPrompt)
