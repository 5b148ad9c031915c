/*
 * Draws two navigation destinations, an entry detail and an article, as a Function4 content body.
 * caseIndex picks the destination, and session supplies the signed-in user's email or the
 * language. An instance built with live left false does not draw from its own session. Instead it
 * fetches the activity's MainViewModel, collects its uiState and passes the current value to a
 * second instance marked live, which then runs the when block. Each branch reads one string
 * argument, remembers a callback keyed on navController, and draws nothing when the argument is
 * missing.
 */
package app.navigation2

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.screens.ArticleScreen
import app.screens.EntryDetailScreen
import app.state.AppUiState
import app.state.MainViewModel
import java.net.URLDecoder

/** Routes whose content uses an id-like route argument together with the app's UI state. */
@Suppress("UNCHECKED_CAST")
class RouteContentFactory(
    val session: AppUiState,
    val navController: NavController,
    val caseIndex: Int,
    /** Set when [session] is the main view model's live state already. */
    private val live: Boolean = false,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The early-return path and the branch path both end every group and trace section they open.
     */
    override fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The graph is built once: the route draws the activity's main view model's live state, not [session], the state it was built with.
        if (!live) return (@Composable {
            // With the activity as store owner, viewModel returns the activity's existing
            // MainViewModel or creates one through MainViewModel.Factory, so every route shares
            // one instance. The composition must be hosted by a ComponentActivity or the cast
            // throws.
            val container: MainViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity, factory = MainViewModel.Factory)
            // collectAsState recomposes this lambda whenever uiState emits, so a fresh live
            // instance is built with the newest state. That instance runs in the current composer
            // with changed set to 0.
            RouteContentFactory(container.uiState.collectAsState().value, navController, caseIndex, true).invoke(contentScope, backStackEntry, currentComposer, 0)
        } as (Composer, Int) -> Unit)(composer, 0)
        when (caseIndex) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(990728497, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:212)")
                }
                // With no "id" argument nothing is drawn, but the else-if branch still ends the
                // trace section.
                val id = backStackEntry.arguments?.getString("id")
                if (id != null) {
                    val user = session.currentUser
                    // Null when no user is signed in or the user has no email.
                    val email = user?.email
                    // Remembered callback is only recreated when the nav controller changes.
                    composer.startReplaceGroup(144234356)
                    val changedInstance = composer.changedInstance(navController)
                    var onNavigate = composer.rememberedValue()
                    if (changedInstance || onNavigate === Composer.Empty) {
                        onNavigate = NavControllerAction(navController, 10)
                        composer.updateRememberedValue(onNavigate)
                    }
                    composer.endReplaceGroup()
                    EntryDetailScreen(id, email, onNavigate as () -> Unit, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(1245117904, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:225)")
                }
                val slugOrIdArg = backStackEntry.arguments?.getString("slugOrId")
                if (slugOrIdArg != null) {
                    // Percent-decodes the argument, so "visa%20rules" becomes "visa rules"; a
                    // malformed escape throws IllegalArgumentException.
                    val slugOrId = URLDecoder.decode(slugOrIdArg, "UTF-8")
                    // Read from the live state, so a language change reaches the article on the
                    // next uiState emission.
                    val language = session.language
                    composer.startReplaceGroup(144251284)
                    val changedInstance = composer.changedInstance(navController)
                    var onNavigateUp = composer.rememberedValue()
                    if (changedInstance || onNavigateUp === Composer.Empty) {
                        onNavigateUp = NavControllerAction(navController, 11)
                        composer.updateRememberedValue(onNavigateUp)
                    }
                    composer.endReplaceGroup()
                    ArticleScreen(slugOrId, language, onNavigateUp as () -> Unit, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
