/*
 * Draws one of several navigation destinations as a single Function4 content body, with caseIndex
 * picking the branch. Each branch opens a trace section if tracing is on, reads any route argument
 * from the back-stack entry, and remembers its callbacks in the composition. A callback that
 * captures only navController is keyed on it; one that also captures container is keyed on both.
 * The branch then calls its screen with those callbacks and closes the trace section. The
 * remembered callbacks survive recomposition and are rebuilt only when a captured instance
 * changes. Branches 0 and 7 draw nothing when their argument is missing, and any caseIndex other
 * than 0 to 7 falls through to the last branch, which draws PhoneAuthScreen.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.pages.StatusScreen
import app.screens.EntryListScreen
import app.screens.ItemDetailScreen
import app.screens.ItemOverviewScreen
import app.screens.SummaryScreen
import app.state.MainViewModel
import com.obberel.ilrtimer.ui.auth.AuthScreen
import com.obberel.ilrtimer.ui.auth.EmailAuthScreen
import com.obberel.ilrtimer.ui.auth.EmailVerificationScreen
import com.obberel.ilrtimer.ui.auth.PhoneAuthScreen
import java.net.URLDecoder

/**
 * Content of the composable routes of the navigation graph that need the nav controller
 * and the main view model; [caseIndex] selects the route.
 */
@Suppress("UNCHECKED_CAST")
class ComposableRoutes(
    val navController: NavController,
    val container: MainViewModel,
    val caseIndex: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes the view model before the controller and only reorders them for the primary
     * constructor, so either argument order builds the same object.
     */
    constructor(container: MainViewModel, navController: NavController, caseIndex: Int) :
        this(navController, container, caseIndex)

    /**
     * Runs inside the caller's composition. Every replace group it starts is ended before it
     * returns, and every traceEventStart is paired with a traceEventEnd whether or not the route
     * argument is present, which keeps both the slot table and the trace nesting balanced.
     */
    override fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                if (isTraceInProgress()) {
                    // The key and label only name this section in trace output; changed is passed
                    // through untouched.
                    traceEventStart(227560276, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:193)")
                }
                // The argument is null when the entry has no arguments bundle or no "id" key; then
                // nothing is drawn and no group is opened, but the trace section below is still
                // closed.
                val id = backStackEntry.arguments?.getString("id")
                if (id != null) {
                    // Remembered callbacks are only recreated when a captured value changes.
                    composer.startReplaceGroup(144210772)
                    // changedInstance compares navController with the instance stored in this slot
                    // by the previous composition, stores the current one, and returns true when
                    // they differ.
                    val changedInstance = composer.changedInstance(navController)
                    var onNavigate = composer.rememberedValue()
                    // On first composition rememberedValue returns Composer.Empty, so the callback
                    // is built and stored. On a later recomposition with the same controller, the
                    // stored object is reused and ItemDetailScreen receives the identical
                    // callback.
                    if (changedInstance || onNavigate === Composer.Empty) {
                        onNavigate = NavClickAction(navController, 5)
                        composer.updateRememberedValue(onNavigate)
                    }
                    composer.endReplaceGroup()
                    val factory = MainViewModel.Factory
                    // The cast checks only that the remembered object is a Function0; anything
                    // else throws ClassCastException here.
                    ItemDetailScreen(id, container, onNavigate as () -> Unit, composer, 64)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-985081513, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:251)")
                }
                // Same remember pattern as branch 0 but with no argument check, so StatusScreen is
                // drawn on every call; this screen takes the composer before the callback.
                composer.startReplaceGroup(144275540)
                val changedInstance = composer.changedInstance(navController)
                var onNavigate = composer.rememberedValue()
                if (changedInstance || onNavigate === Composer.Empty) {
                    onNavigate = NavClickAction(navController, 15)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                val factory = MainViewModel.Factory
                StatusScreen(8, container, composer, onNavigate as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-730692106, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:258)")
                }
                // Branches 2, 3 and 4 repeat branch 1 with another callback index and screen, each
                // keeping its callback in its own keyed group.
                composer.startReplaceGroup(144283092)
                val changedInstance = composer.changedInstance(navController)
                var onNavigate = composer.rememberedValue()
                if (changedInstance || onNavigate === Composer.Empty) {
                    onNavigate = NavClickAction(navController, 16)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                val factory = MainViewModel.Factory
                EntryListScreen(8, container, composer, onNavigate as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-476302699, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:265)")
                }
                composer.startReplaceGroup(144290676)
                val changedInstance = composer.changedInstance(navController)
                var onNavigate = composer.rememberedValue()
                if (changedInstance || onNavigate === Composer.Empty) {
                    onNavigate = NavClickAction(navController, 17)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                val factory = MainViewModel.Factory
                SummaryScreen(8, container, composer, onNavigate as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1050033743, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:309)")
                }
                composer.startReplaceGroup(144337652)
                val changedInstance = composer.changedInstance(navController)
                var onNavigate = composer.rememberedValue()
                if (changedInstance || onNavigate === Composer.Empty) {
                    onNavigate = NavClickAction(navController, 24)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                val factory = MainViewModel.Factory
                ItemOverviewScreen(8, container, composer, onNavigate as () -> Unit)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            5 -> {
                if (isTraceInProgress()) {
                    traceEventStart(435618504, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:98)")
                }
                // Four callbacks are remembered in a fixed order, each in its own replace group,
                // so each one reads back the slot it wrote in the previous composition.
                composer.startReplaceGroup(144083860)
                val changedInstance = composer.changedInstance(navController)
                var onClose = composer.rememberedValue()
                if (changedInstance || onClose === Composer.Empty) {
                    onClose = NavClickAction(navController, 27)
                    composer.updateRememberedValue(onClose)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144085601)
                val emailChanged = composer.changedInstance(navController)
                var onEmailAuth = composer.rememberedValue()
                if (emailChanged || onEmailAuth === Composer.Empty) {
                    onEmailAuth = NavClickAction(navController, 28)
                    composer.updateRememberedValue(onEmailAuth)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144087745)
                val phoneChanged = composer.changedInstance(navController)
                var onPhoneAuth = composer.rememberedValue()
                if (phoneChanged || onPhoneAuth === Composer.Empty) {
                    onPhoneAuth = NavClickAction(navController, 29)
                    composer.updateRememberedValue(onPhoneAuth)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144090092)
                // `or` evaluates both changedInstance calls, unlike `||`. Each call reads and
                // writes its own slot, so skipping the second after the first returned true would
                // shift the slots read by everything after it.
                val successChanged = composer.changedInstance(container) or composer.changedInstance(navController)
                var onSuccess = composer.rememberedValue()
                if (successChanged || onSuccess === Composer.Empty) {
                    // Captures both container and navController, which is why both instances are
                    // checked above.
                    onSuccess = ViewModelNavAction(container, navController, 0)
                    composer.updateRememberedValue(onSuccess)
                }
                composer.endReplaceGroup()
                // AuthScreen is a source composable: it runs in this composer as its lowered
                // (Composer, Int) form, its padding and view model left at their defaults. The
                // callbacks go in the same order as they were remembered above.
                (@Composable {
                    AuthScreen(
                        onClose as () -> Unit,
                        onEmailAuth as () -> Unit,
                        onPhoneAuth as () -> Unit,
                        onSuccess as () -> Unit,
                    )
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            6 -> {
                if (isTraceInProgress()) {
                    traceEventStart(690007911, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:109)")
                }
                // Same shape as branch 5: three callbacks that capture only navController and one
                // that also captures container, remembered in the order EmailAuthScreen takes
                // them.
                composer.startReplaceGroup(144097396)
                val changedInstance = composer.changedInstance(navController)
                var onNavigate = composer.rememberedValue()
                if (changedInstance || onNavigate === Composer.Empty) {
                    onNavigate = RouteAction(navController, 6)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144099302)
                val alternateChanged = composer.changedInstance(navController)
                var onAlternateNavigate = composer.rememberedValue()
                if (alternateChanged || onAlternateNavigate === Composer.Empty) {
                    onAlternateNavigate = RouteAction(navController, 7)
                    composer.updateRememberedValue(onAlternateNavigate)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144101822)
                // Both slots are read again through `or`; the callback is rebuilt when either the
                // view model or the controller changes.
                val authenticatedChanged = composer.changedInstance(container) or composer.changedInstance(navController)
                var onAuthenticated = composer.rememberedValue()
                if (authenticatedChanged || onAuthenticated === Composer.Empty) {
                    onAuthenticated = ViewModelNavAction(container, navController, 1)
                    composer.updateRememberedValue(onAuthenticated)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144107128)
                val verificationChanged = composer.changedInstance(navController)
                var onNeedsVerification = composer.rememberedValue()
                if (verificationChanged || onNeedsVerification === Composer.Empty) {
                    // This is the only callback here that takes an argument, so it is built from
                    // DeepLinkNavigator and cast to (String) -> Unit.
                    onNeedsVerification = DeepLinkNavigator(navController, 4)
                    composer.updateRememberedValue(onNeedsVerification)
                }
                composer.endReplaceGroup()
                (@Composable {
                    EmailAuthScreen(
                        onNavigate as () -> Unit,
                        onAlternateNavigate as () -> Unit,
                        onAuthenticated as () -> Unit,
                        onNeedsVerification as (String) -> Unit,
                    )
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            7 -> {
                if (isTraceInProgress()) {
                    traceEventStart(944397318, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:123)")
                }
                val emailArg = backStackEntry.arguments?.getString("email")
                // Without an "email" argument no group is opened and nothing is drawn; the trace
                // section is still closed below.
                if (emailArg != null) {
                    val email = URLDecoder.decode(emailArg, "UTF-8")
                    composer.startReplaceGroup(144122900)
                    val changedInstance = composer.changedInstance(navController)
                    var onBackToSignIn = composer.rememberedValue()
                    if (changedInstance || onBackToSignIn === Composer.Empty) {
                        onBackToSignIn = RouteAction(navController, 8)
                        composer.updateRememberedValue(onBackToSignIn)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(144124702)
                    val verifiedChanged = composer.changedInstance(container) or composer.changedInstance(navController)
                    var onVerified = composer.rememberedValue()
                    if (verifiedChanged || onVerified === Composer.Empty) {
                        // Keyed on both instances because it captures both.
                        onVerified = ViewModelNavAction(container, navController, 2)
                        composer.updateRememberedValue(onVerified)
                    }
                    composer.endReplaceGroup()
                    (@Composable {
                        // Receives the decoded address, not the raw route argument.
                        EmailVerificationScreen(email, onBackToSignIn as () -> Unit, onVerified as () -> Unit)
                    } as (Composer, Int) -> Unit)(composer, 0)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Reached for every caseIndex outside 0 to 7, negative values included.
                if (isTraceInProgress()) {
                    traceEventStart(1198786725, changed, -1,
                        "com.acmeapps.ilrtimer.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:135)")
                }
                composer.startReplaceGroup(144132564)
                val changedInstance = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (changedInstance || onBack === Composer.Empty) {
                    // The back callback captures only the controller; the authenticated callback
                    // below also captures container and is keyed on both.
                    onBack = RouteAction(navController, 9)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(144134526)
                val authenticatedChanged = composer.changedInstance(container) or composer.changedInstance(navController)
                var onAuthenticated = composer.rememberedValue()
                if (authenticatedChanged || onAuthenticated === Composer.Empty) {
                    onAuthenticated = ViewModelNavAction(container, navController, 3)
                    composer.updateRememberedValue(onAuthenticated)
                }
                composer.endReplaceGroup()
                (@Composable {
                    PhoneAuthScreen(onBack as () -> Unit, onAuthenticated as () -> Unit)
                } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
