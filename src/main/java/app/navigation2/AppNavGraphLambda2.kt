/*
 * Shows one navigation destination from the instance's index, rebuilding itself from the view
 * model's live state on each draw. Each branch of Content reads what its screen needs, such as
 * back-stack arguments or system locale tags, and passes preferences, container and callbacks to
 * that screen. Most callbacks wrap actions in a NavActionLambda with a fixed code; the language
 * screens use SelectLanguageLambda and ContainerListLambda with a variant number. The index must
 * be fixed at construction, since invoke copies it into each rebuilt instance.
 */
package app.navigation2

import W1.C_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import app.compose.support.ResultKt
import app.compose.support.UiSupportUtils
import app.compose.support.ValueDecoder
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import app.ui.screens.MiscHelpers
import app.ui.screens.UiUtils
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.ui.absence.AbsenceCheckerScreen
import java.net.URLDecoder

/** Content of the nav graph's destinations; [index] selects which one is shown. */
class AppNavGraphLambda2(
    private val preferences: AppUiState,
    private val container: MainViewModel,
    private val actions: C_2,
    private val index: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    // The graph is built once: each destination draws the view model's live state, not the one it was built with.
    override fun invoke(scope: AnimatedContentScope, backStack: NavBackStackEntry, composer: Composer, changed: Int) =
        (@Composable {
            // collectAsState subscribes to uiState and recomposes this block on each emission; the
            // delegate reads the latest value.
            val live by container.uiState.collectAsState()
            // A fresh instance takes the live state as its preferences and keeps container,
            // actions and index, so Content and every screen below read current values, never the
            // state captured when the graph was built.
            AppNavGraphLambda2(live, container, actions, index).Content(scope, backStack)
        } as (Composer, Int) -> Unit)(composer, 0)

    /**
     * Sets index to 9, which Content's else branch maps to the history screen.
     */
    constructor(
        actions: C_2,
        preferences: AppUiState,
        container: MainViewModel,
    ) : this(
        actions = actions,
        preferences = preferences,
        container = container,
        index = 9,
    )

    @Composable
    fun Content(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // Any index outside 0 to 8, whether 9, larger or negative, falls through to the history
        // screen.
        when (index) {
            0 -> showCalculator(scope, backStack)
            1 -> showResult(scope, backStack)
            2 -> showCalculationDetail(scope, backStack)
            3 -> showOnboardingLanguage(scope, backStack)
            4 -> showVisaHistory(scope, backStack)
            5 -> showLanguageSettings(scope, backStack)
            6 -> showThemeSettings(scope, backStack)
            7 -> showBottomBar(scope, backStack)
            8 -> showAbsenceChecker(scope, backStack)
            else -> showHistory(scope, backStack)
        }
    }

    @Composable
    private fun showCalculator(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // A missing route argument, or a decoded value that ILRRoute.fromServerValue maps to null,
        // returns early so this entry draws nothing. URLDecoder also turns '+' into a space, so
        // "a+b" decodes to "a b".
        val calculatorRoute = backStack.arguments?.getString("route") ?: return
        // The route argument arrives URL-encoded
        val route = ILRRoute.fromServerValue(URLDecoder.decode(calculatorRoute, "UTF-8")) ?: return
        // Each callback builds its NavActionLambda only when invoked, with its own fixed code;
        // onProEntitlementUpdated is passed as null.
        UiUtils.calculatorScreen(
            route = route,
            preferences = preferences,
            container = container,
            onBackClick = { NavActionLambda(actions, 1).invoke() },
            onOpenHistory = { NavActionLambda(actions, 2).invoke() },
            onProEntitlementUpdated = null,
        )
    }

    @Composable
    private fun showResult(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // onDeepLinkCheckGuidance forwards its single argument to a NavArgActionLambda rather than
        // calling a no-argument action.
        ResultKt.resultScreen(
            preferences = preferences,
            container = container,
            onBackClick = { NavActionLambda(actions, 3).invoke() },
            onDeepLinkCheckGuidance = { NavArgActionLambda(actions, 1).invoke(it) },
        )
    }

    @Composable
    private fun showCalculationDetail(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // The id is passed on as the raw argument string, without the URL decoding applied to the
        // calculator route, and a missing id draws nothing.
        val calcId = backStack.arguments?.getString("id") ?: return
        UiSupportUtils.CalculationDetailScreen(
            calculationId = calcId,
            preferences = preferences,
            container = container,
            onBackClick = { NavActionLambda(actions, 4).invoke() },
        )
    }

    @Composable
    private fun showOnboardingLanguage(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // The tags are read on each composition and captured by the back callback, so going back
        // uses the tags from the latest recomposition.
        val systemLanguageTags = UiUtils.currentSystemLocaleTags()
        // Onboarding variant: isOnboarding is true, both lambdas get variant 0, and no
        // onNavigateBack is passed.
        ValueDecoder.LanguageSelectionScreen(
            isOnboarding = true,
            currentLanguage = preferences.language,
            onLanguageSelected = { SelectLanguageLambda(container, actions, 0).invoke(it) },
            onBackClick = { ContainerListLambda(container, systemLanguageTags, actions, 0).invoke() },
        )
    }

    @Composable
    private fun showVisaHistory(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        Continuations.visaHistoryScreen(
            preferences = preferences,
            container = container,
            onBackClick = { NavActionLambda(actions, 14).invoke() },
        )
    }

    @Composable
    private fun showLanguageSettings(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        val systemLanguageTags = UiUtils.currentSystemLocaleTags()
        // Differs from the onboarding screen only in isOnboarding false, variant 1 for both
        // lambdas and the extra onNavigateBack callback.
        ValueDecoder.LanguageSelectionScreen(
            isOnboarding = false,
            currentLanguage = preferences.language,
            onLanguageSelected = { SelectLanguageLambda(container, actions, 1).invoke(it) },
            onBackClick = { ContainerListLambda(container, systemLanguageTags, actions, 1).invoke() },
            onNavigateBack = { NavActionLambda(actions, 9).invoke() },
        )
    }

    @Composable
    private fun showThemeSettings(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        MiscHelpers.themeSettingsScreen(
            preferences = preferences,
            container = container,
            onBackClick = { NavActionLambda(actions, 18).invoke() },
        )
    }

    @Composable
    private fun showBottomBar(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // Both bottom-bar callbacks are plain NavActionLambda codes with no arguments from the
        // back stack.
        BottomBarComposables.bottomBar(
            preferences = preferences,
            container = container,
            onNavigateCurioSettings = { NavActionLambda(actions, 19).invoke() },
            onNavigateProScreen = { NavActionLambda(actions, 20).invoke() },
        )
    }

    @Composable
    private fun showAbsenceChecker(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        AbsenceCheckerScreen(
            preferences = preferences,
            container = container,
            onContinuationProPrompt = { NavActionLambda(actions, 21).invoke() },
        )
    }

    @Composable
    private fun showHistory(scope: AnimatedContentScope, backStack: NavBackStackEntry) {
        // Unlike the other screens, history receives actions itself as navController instead of
        // prebuilt callbacks.
        Continuations.historyScreen(
            navController = actions,
            preferences = preferences,
            container = container,
        )
    }
}
