/*
 * Renders one navigation destination as a composable, chosen by a route index fixed when the
 * object is built. The object is itself the function value that the navigation graph calls with a
 * scope, an entry, a Composer and a change mask. invoke forwards to Content, which switches on the
 * index, reads any arguments from the entry, and passes the chosen screen callback objects built
 * around the shared navigator. Each callback object is remembered with the navigator as its key,
 * so it survives recomposition and is rebuilt only when a different navigator arrives.
 */
package app.navigation2

import W1.C_2
import W1.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.compose.support.LiukMockExamScreen
import app.compose.support.ResultDetailScreen
import app.compose.support.ResultScreen
import app.compose.support.VisaSelectionScreen
import app.galvilio.ui.LiukSetsScreen
import app.galvilio.ui.OfficialResourcesScreen
import app.ui.screens.ProfileScreen
import app.ui.screens.TypeSelectionScreen
import app.ui.screens.familyAddScreen
import app.ui.screens.familyRequestsScreen
import app.ui.screens.helpCenterScreen
import app.ui.screens.liukExamResultScreen
import app.ui.screens.liukPracticeScreen
import com.obberel.ilrtimer.ui.auth.ForgotPasswordScreen
import com.obberel.ilrtimer.ui.lawyer.LawyerContactScreen
import java.net.URLDecoder
import t.h_2

/**
 * Both fields stay fixed for the life of the instance. routeIndex picks the destination, and
 * navigator is the one piece of state that every callback object shares.
 */
class AppNavGraphLambda(
    private val routeIndex: Int,
    private val navigator: C_2,
) : (h_2, W1.k, Composer, Int) -> Unit {
    /** The route graph (ui/compose/ScreenLambda kind 7) passes the navigator first. */
    constructor(navigator: C_2, routeIndex: Int) : this(routeIndex, navigator)

    /**
     * Casting the composable lambda to a plain (Composer, Int) -> Unit lets it run directly on the
     * caller's Composer. It is called with 0 as its change mask, not with the changed value
     * received here.
     */
    override fun invoke(scope: h_2, entry: W1.k, composer: Composer, changed: Int) =
        (@Composable { Content(scope, entry) } as (Composer, Int) -> Unit)(composer, 0)

    // Content of one navigation destination, picked by routeIndex.
    @Composable
    fun Content(
        scope: h_2,
        entry: W1.k,
    ) {
        // Every branch builds its callbacks with remember keyed on navigator. The integer after
        // navigator selects the callback's behaviour, and the same integer is reused across
        // callback types (0 appears for NavClickAction, NavCallback, NavFunction and RouteAction),
        // so a callback is identified by its type and number together.
        when (routeIndex) {
            // The visa selection screen receives a click action and a callback, both numbered 0.
            0 -> VisaSelectionScreen(
                onClick = remember(navigator) { NavClickAction(navigator, 0) },
                callback = remember(navigator) { NavCallback(navigator, 0) },
            )
            // The two actions, 6 and 7, are passed by position in that order, so swapping them
            // would swap the screen's two handlers.
            1 -> {
                val emailAction =
                    remember(navigator) { NavClickAction(navigator, 6) }
                val authAction =
                    remember(navigator) { NavClickAction(navigator, 7) }
                familyAddScreen(
                    emailAction,
                    authAction,
                )
            }
            2 -> {
                val requestAction =
                    remember(navigator) { NavClickAction(navigator, 8) }
                familyRequestsScreen(requestAction)
            }
            3 -> {
                val homeAction =
                    remember(navigator) { NavClickAction(navigator, 12) }
                ResultScreen(
                    onNavigateHome = homeAction,
                )
            }
            4 -> {
                val lawyerAction =
                    remember(navigator) { NavClickAction(navigator, 13) }
                LawyerContactScreen(
                    onBackClick = lawyerAction,
                )
            }
            5 -> {
                val backAction =
                    remember(navigator) { NavClickAction(navigator, 22) }
                helpCenterScreen(
                    onBack = backAction,
                )
            }
            6 -> {
                val viewModelBackAction =
                    remember(navigator) { NavClickAction(navigator, 23) }
                ProfileScreen(
                    onBackClick = viewModelBackAction,
                )
            }
            // This destination mixes callback types: click actions 25 and 26 for retry and
            // settings, and NavFunction 0 for the permission-denied case.
            7 -> {
                val retryAction =
                    remember(navigator) { NavClickAction(navigator, 25) }
                val permissionCallback =
                    remember(navigator) { NavFunction(navigator, 0) }
                val settingsAction =
                    remember(navigator) { NavClickAction(navigator, 26) }

                ResultDetailScreen(
                    onRetry = retryAction,
                    onPermissionDenied = permissionCallback,
                    onSettingsClick = settingsAction,
                )
            }
            // Every argument is read through entry.b() with safe calls. When that yields null, the
            // screen still opens with mode "random" and with no chapter or set.
            8 -> {
                val mode =
                    entry
                        .b()
                        ?.getString(
                            "mode",
                        )
                        ?: "random"
                // takeIf keeps only positive numbers. A stored 3 passes through as 3, while 0 or
                // -1 becomes null, so zero means "not given".
                val chapter =
                    entry
                        .b()
                        ?.getInt(
                            "chapter",
                        )
                        ?.takeIf {
                            it >
                                0
                        }
                val setNo =
                    entry
                        .b()
                        ?.getInt(
                            "setNo",
                        )
                        ?.takeIf {
                            it >
                                0
                        }
                // The RouteAction numbers 0 to 5 and 10 each appear in exactly one branch of this
                // when.
                val onExit =
                    remember(navigator) {
                        RouteAction(
                            navigator,
                            0,
                        )
                    }
                liukPracticeScreen(
                    mode = mode,
                    chapter = chapter,
                    exitPractice = onExit,
                    setNo = setNo,
                )
            }
            // This sets list passes three different callback types. They lead back to the
            // dashboard, to a practice set and to a mock exam.
            9 -> {
                val backToDashboard =
                    remember(navigator) { RouteAction(navigator, 1) }
                val navigateToPractice =
                    remember(navigator) { NavFunction(navigator, 1) }
                val navigateToMock =
                    remember(navigator) { NavCallback(navigator, 2) }
                LiukSetsScreen(
                    exitMockPractice = backToDashboard,
                    onNavigateToPracticeSet =
                        navigateToPractice,
                    onNavigateToMockExam =
                        navigateToMock,
                )
            }
            // The set number uses the same positive filter as the practice screen, so a setNo of 0
            // reaches the mock exam as null.
            10 -> {
                val set =
                    entry
                        .b()
                        ?.getInt(
                            "setNo",
                        )
                        ?.takeIf {
                            it >
                                0
                        }
                val onBack =
                    remember(navigator) { RouteAction(navigator, 2) }
                val onExamFinished =
                    remember(navigator) { NavCallback(navigator, 3) }
                LiukMockExamScreen(
                    onBack = onBack,
                    onExamFinished = onExamFinished,
                    setNo = set,
                )
            }
            // The examId is URL-decoded as UTF-8, so "a%2Fb" arrives as "a/b" and a '+' becomes a
            // space. If the id is missing, return leaves Content before any remember call, and
            // this destination shows nothing.
            11 -> {
                val id =
                    entry
                        .b()
                        ?.getString(
                            "examId",
                        )
                        ?.let {
                                      rawId ->
                                  URLDecoder.decode(
                                      rawId,
                                      "UTF-8",
                                  )
                        }
                        ?: return
                val onFinish =
                    remember(navigator) { RouteAction(navigator, 3) }
                liukExamResultScreen(
                    sessionId = id,
                    exitMockExam = onFinish,
                )
            }
            // When no "type" value is present, the type selection screen opens with "wrong".
            12 -> {
                val dataType =
                    entry
                        .b()
                        ?.getString(
                            "type",
                        )
                        ?: "wrong"
                val onExit = remember(navigator) { RouteAction(navigator, 4) }
                TypeSelectionScreen(
                    dataType = dataType,
                    exitMistakeCollection = onExit,
                )
            }
            13 -> {
                val onBack =
                    remember(navigator) { RouteAction(navigator, 5) }
                OfficialResourcesScreen(
                    onBack = onBack,
                )
            }
            else -> {
                // Any routeIndex outside 0 to 13, including negative values, falls through to the
                // forgot-password screen.
                val onBack =
                    remember(navigator) { RouteAction(navigator, 10) }
                ForgotPasswordScreen(
                    goBack = onBack,
                )
            }
        }
    }
}
