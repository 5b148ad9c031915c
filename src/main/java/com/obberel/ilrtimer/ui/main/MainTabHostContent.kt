/*
 * Renders the body of the main tab host as a composable lambda that receives the content padding,
 * the composer and a change-flag word. Reading selectedTab.value chooses one of five branches.
 * Each branch is wrapped in its own replace group, so switching tabs swaps the whole subtree. The
 * Profile branch splits again on settings.isAuthenticated, showing either the profile screen or
 * AuthScreen. Before calling its screen, each branch builds its callbacks from viewModel (a
 * NavHostController), selectedTab or appNavigation and stores them in the composition, rebuilding
 * one only when the object it was built from changes. The padding's change bits are copied into
 * the callee's flag word at the position of the padding argument.
 */
package com.obberel.ilrtimer.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.auth.AuthScreen
import androidx.navigation.NavHostController
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import app.ui.screens.MiscHelpers
import screens.ProfileComposables
import app.state.AppUiState
import app.state.MainViewModel
import app.compose.support.ValueDecoder

/**
 * Content of the main tab host: shows the screen of the currently selected tab
 * inside the given padding. Every callback is remembered in its own group.
 */
class MainTabHostContent(
    val settings: AppUiState,
    val appNavigation: MainViewModel,
    val viewModel: NavHostController,
    val selectedTab: MutableState<Tab>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Runs each time the host composes its content. changeFlags carries what the caller already
     * knows about padding, and the body either skips everything or composes the selected tab's
     * screen.
     */
    override fun invoke(
        padding: PaddingValues,
        composerValue: Composer,
        changeFlags: Int
    ) {
        // Works on a local copy so the padding bits worked out below can be added without touching
        // the parameter that was passed in.
        var diffFlags = changeFlags
        // When the bits under mask 6 are zero, the caller has said nothing about padding, so the
        // composer is asked. For example, with changeFlags 0, an equal padding gives diffFlags 2
        // and a different one gives diffFlags 4.
        if ((diffFlags and 6) == 0) {
            diffFlags = diffFlags or (if (composerValue.changed(padding)) 4 else 2)
        }
        // Skips only when diffFlags and 19 is exactly 18 and the composer reports skipping.
        // Traced: diffFlags 18 gives 18 and may skip; diffFlags 19 gives 19 and never skips;
        // diffFlags 2 or 4 gives 2 or 4, so the body runs.
        if ((diffFlags and 19) == 18 && composerValue.skipping) {
            // Keeps the group's previous content as it is. No callback is rebuilt, no screen is
            // called and no trace event is started on this path.
            composerValue.skipToGroupEnd()
        } else {
            // The start event and the traceEventEnd at the end of this branch are each guarded by
            // their own isTraceInProgress check. The key and label are passed through unchanged.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1374754705,
                    diffFlags,
                    -1,
                    "com.obberel.ilrtimer.ui.main.MainTabHost.<anonymous> (MainTabHost.kt:90)",
                )
            }
            // These two locals are shared by every remembered-callback step below. cacheValue
            // holds whether the captured object changed, and remembered holds the slot's stored
            // value. Each step reassigns both before reading them, so no value leaks from one
            // group into the next.
            var cacheValue: Boolean
            var remembered: Any?
            when (selectedTab.value) {
                // Reading selectedTab.value during composition makes this scope observe the state,
                // so assigning a new tab recomposes it into another branch. Each branch opens one
                // outer replace group with its own key and closes it as its last step. Because the
                // keys differ, the runtime drops the old tab's slots and stored callbacks instead
                // of handing them to a different screen.
                Tab.Calculator -> {
                    composerValue.startReplaceGroup(441699558)
                    // Every callback goes through the same steps. Open a group, compare the
                    // captured object with the one from the last composition, and read the group's
                    // slot. Rebuild and store the callback if the object changed or the slot is
                    // still empty, then close the group. When viewModel is the same instance on
                    // recomposition, the screen gets back the identical lambda object.
                    composerValue.startReplaceGroup(441704266)
                    // changedInstance compares by identity, so a new NavHostController object
                    // forces a rebuild even if it would compare equal.
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    // Composer.Empty means this group has stored nothing yet. That happens the
                    // first time the Calculator tab is shown, and again after returning from
                    // another tab, because the outer group was replaced in between.
                    if (cacheValue || remembered === Composer.Empty) {
                        // NavigateAction is built from viewModel and an integer. Each step in this
                        // branch passes a different integer (8, 1, 12, 18, 19, 20).
                        remembered = NavigateAction(viewModel, 8)
                        composerValue.updateRememberedValue(remembered)
                    }
                    // The cast relies on the slot holding what this same group wrote. A
                    // NavigateAction is the only value ever stored here, so it is read back as a
                    // no-argument callback.
                    val screenTypedReferenced2 = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441707823)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 1)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val screenTypedReferenced1 = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441711456)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 12)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val screenTypedReferenced3 = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441714646)
                    // Unlike the others, this callback is keyed on changed(selectedTab), which
                    // compares by equality, and it depends on selectedTab rather than viewModel. A
                    // new navigator therefore does not rebuild it.
                    cacheValue = composerValue.changed(selectedTab)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        // SelectTabAction receives the MutableState holder itself, not its current
                        // value, together with the integer 1.
                        remembered = SelectTabAction(selectedTab, 1)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val openIlrLessonScreenTyped = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441716554)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 18)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val screenCacheValue = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441720179)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        // RouteNavigator is built from viewModel and 3. It is read back as a
                        // one-argument (Any?) -> Unit callback, unlike the no-argument
                        // NavigateAction ones.
                        remembered = RouteNavigator(viewModel, 3)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val generatedStatementFunction = remembered as (Any?) -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441723976)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 19)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val customClickAction = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441727691)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 20)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val namedDoublePrecision = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    // learnScreen receives settings, appNavigation and padding, then the eight
                    // callbacks in the order they were built. Padding is the third argument, so
                    // its bits are shifted by 6 into mask 896. Worked example: diffFlags 4 gives
                    // 256, and OR 72 gives 328. diffFlags 2 gives 128, and OR 72 gives 200.
                    BottomBarComposables.learnScreen(
                        settings,
                        appNavigation,
                        padding,
                        screenTypedReferenced2,
                        screenTypedReferenced1,
                        screenTypedReferenced3,
                        openIlrLessonScreenTyped,
                        screenCacheValue,
                        generatedStatementFunction,
                        customClickAction,
                        namedDoublePrecision,
                        composerValue,
                        72 or ((diffFlags shl 6) and 896),
                        0,
                    )
                    // Closes the Calculator group opened before the callbacks. Every branch must end
                    // exactly the groups it started, or the slot table gets out of step for the
                    // next tab.
                    composerValue.endReplaceGroup()
                }

                // The Family tab shows Continuations.dictionaryScreen with four callbacks:
                // NavigateAction 21 and 22, RouteNavigator 2, and NavigateAction 23.
                Tab.Family -> {
                    composerValue.startReplaceGroup(441731986)
                    composerValue.startReplaceGroup(441735398)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 21)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val screenCacheValue = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441738731)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 22)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val screenTypedReferenced3 = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441742323)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = RouteNavigator(viewModel, 2)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val generatedStatementFunction = remembered as (Any?) -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441745952)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 23)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val namedDoublePrecision = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    // Padding is the second argument here, so its bits move left by 3 into mask
                    // 112. Worked example: diffFlags 4 gives 32, and OR 8 gives 40. diffFlags 2
                    // gives 16, and OR 8 gives 24.
                    Continuations.dictionaryScreen(
                        settings,
                        padding,
                        screenCacheValue,
                        screenTypedReferenced3,
                        generatedStatementFunction,
                        namedDoublePrecision,
                        null,
                        composerValue,
                        8 or ((diffFlags shl 3) and 112),
                    )
                    // Closes the Family outer group, matching the one opened on entering this
                    // branch.
                    composerValue.endReplaceGroup()
                }

                // The Exam tab shows ValueDecoder.articlesScreen with nine callbacks. One of them
                // takes two arguments (PracticeRouteNavigator), three take one argument
                // (RouteNavigator 4, 5 and 0), and five take none (NavigateAction 24, 25, 26, 0
                // and 2).
                Tab.Exam -> {
                    composerValue.startReplaceGroup(441752011)
                    // isAuthenticated is read on every pass through this branch and passed as a
                    // plain Boolean. It is not stored in a slot, unlike the callbacks.
                    val startScreenTyped5 = settings.isAuthenticated
                    composerValue.startReplaceGroup(441755340)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        // PracticeRouteNavigator takes two arguments, hence the (Any?, Any?) -> Unit cast.
                        // Like the others, it is rebuilt only when the navigator instance changes.
                        remembered = PracticeRouteNavigator(viewModel)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val customClickAction = remembered as (Any?, Any?) -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441761204)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 24)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val namedDoublePrecision = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441766072)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        // Like the other RouteNavigator steps, this one is rebuilt only when the
                        // viewModel instance changes.
                        remembered = RouteNavigator(viewModel, 4)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val generatedStatementFunction = remembered as (Any?) -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441770986)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 25)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val startScreenTyped9 = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441774688)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = RouteNavigator(viewModel, 5)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val namedLongPrecision = remembered as (Any?) -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441779712)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 26)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val openGroupWithIndexAndSizeScreenTyped = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441782853)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 0)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val screenStartValue = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441786705)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = RouteNavigator(viewModel, 0)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val callbackTyped = remembered as (Any?) -> Unit
                    composerValue.endReplaceGroup()
                    composerValue.startReplaceGroup(441799767)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = NavigateAction(viewModel, 2)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val normalScreenTyped = remembered as () -> Unit
                    composerValue.endReplaceGroup()
                    // Padding is the first argument, so its bits go through unshifted under mask
                    // 14. Worked example: diffFlags 4 stays 4, and diffFlags 18 becomes 2 because
                    // bit 4 is dropped.
                    ValueDecoder.articlesScreen(
                        padding,
                        startScreenTyped5,
                        customClickAction,
                        namedDoublePrecision,
                        generatedStatementFunction,
                        startScreenTyped9,
                        namedLongPrecision,
                        openGroupWithIndexAndSizeScreenTyped,
                        screenStartValue,
                        callbackTyped,
                        normalScreenTyped,
                        null,
                        composerValue,
                        diffFlags and 14,
                        0,
                    )
                    // Closes the Exam outer group after the screen returns.
                    composerValue.endReplaceGroup()
                }

                // The Articles tab needs the current language and one RouteNavigator, built with
                // the integer 1.
                Tab.Articles -> {
                    composerValue.startReplaceGroup(441805204)
                    // The language is read fresh on each pass, just as isAuthenticated is in the
                    // Exam branch, and is not remembered.
                    val screenValue: AppLanguage = settings.language
                    composerValue.startReplaceGroup(441809529)
                    cacheValue = composerValue.changedInstance(viewModel)
                    remembered = composerValue.rememberedValue()
                    if (cacheValue || remembered === Composer.Empty) {
                        remembered = RouteNavigator(viewModel, 1)
                        composerValue.updateRememberedValue(remembered)
                    }
                    val intValue = remembered as (Any?) -> Unit
                    composerValue.endReplaceGroup()
                    // Padding is the second argument, so its bits are shifted by 3 into mask 112
                    // with no constant added. For example, diffFlags 4 gives 32.
                    MiscHelpers.articlesListScreen(
                        screenValue,
                        padding,
                        intValue,
                        null,
                        composerValue,
                        (diffFlags shl 3) and 112,
                    )
                    // Closes the Articles outer group.
                    composerValue.endReplaceGroup()
                }

                Tab.Profile -> {
                    // The Profile outer group encloses a second choice. The logged-in and
                    // logged-out sides each open their own group with a distinct key, so a change
                    // in authentication replaces only the inner content.
                    composerValue.startReplaceGroup(811393494)
                    val isLoggedIn = settings.isAuthenticated
                    // mainViewModel refers to the same object as appNavigation. The RetryAction
                    // steps below are keyed on it rather than on the navigator.
                    val mainViewModel = appNavigation
                    if (isLoggedIn) {
                        // The logged-in side builds eleven NavigateAction callbacks (3, 4, 5, 6,
                        // 7, 9, 10, 11, 13, 14, 15) and one RetryAction, then shows profileScreen.
                        composerValue.startReplaceGroup(811422758)
                        composerValue.startReplaceGroup(441822477)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 3)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction3 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441826449)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 4)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction4 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441830538)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 5)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction5 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441834575)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 6)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction6 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441838668)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 7)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction7 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441842669)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 9)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction9 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441846733)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 10)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction10 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441850632)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 11)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction11 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441854442)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 13)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction13 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441858215)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 14)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction14 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441861862)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 15)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction15 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441865367)
                        // This group compares mainViewModel by identity, so the RetryAction is
                        // rebuilt when appNavigation's instance changes, not when viewModel does.
                        cacheValue = composerValue.changedInstance(mainViewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = RetryAction(mainViewModel, 0)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val viewModelAction0 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        // Padding is again the third argument, so the flag word is built as for
                        // learnScreen. For example, diffFlags 4 gives 72 or 256, which is 328.
                        ProfileComposables.profileScreen(
                            settings,
                            appNavigation,
                            padding,
                            navigateAction3,
                            navigateAction4,
                            navigateAction5,
                            navigateAction6,
                            navigateAction7,
                            navigateAction9,
                            navigateAction10,
                            navigateAction11,
                            navigateAction13,
                            navigateAction14,
                            navigateAction15,
                            viewModelAction0,
                            composerValue,
                            72 or ((diffFlags shl 6) and 896),
                            0,
                        )
                        // Closes the logged-in group. The Profile outer group is closed after the
                        // if/else, so both sides end the same number of groups.
                        composerValue.endReplaceGroup()
                    } else {
                        // The logged-out side builds four callbacks for AuthScreen:
                        // SelectTabAction 0, NavigateAction 16 and 17, and RetryAction 1.
                        composerValue.startReplaceGroup(813012345)
                        composerValue.startReplaceGroup(441870905)
                        // As in the Calculator branch, the tab-selection callback compares
                        // selectedTab by equality and does not depend on viewModel.
                        cacheValue = composerValue.changed(selectedTab)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = SelectTabAction(selectedTab, 0)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val selectTabAction0 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441873126)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 16)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction16 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441876742)
                        cacheValue = composerValue.changedInstance(viewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = NavigateAction(viewModel, 17)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val navigateAction17 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        composerValue.startReplaceGroup(441880448)
                        cacheValue = composerValue.changedInstance(mainViewModel)
                        remembered = composerValue.rememberedValue()
                        if (cacheValue || remembered === Composer.Empty) {
                            remembered = RetryAction(mainViewModel, 1)
                            composerValue.updateRememberedValue(remembered)
                        }
                        val viewModelAction1 = remembered as () -> Unit
                        composerValue.endReplaceGroup()
                        // AuthScreen is a source composable: it runs in this composer as its lowered
                        // (Composer, Int) form.
                        (@Composable {
                            AuthScreen(
                                selectTabAction0,
                                navigateAction16,
                                navigateAction17,
                                viewModelAction1,
                                padding,
                            )
                        } as (Composer, Int) -> Unit)(composerValue, 0)
                        // Closes the logged-out group after AuthScreen has been composed.
                        composerValue.endReplaceGroup()
                    }
                    // Closes the Profile outer group after whichever side ran, keeping group
                    // starts and ends balanced for the next tab.
                    composerValue.endReplaceGroup()
                }
            }
            // Ends the trace event started at the top of this branch. It is reached only on the
            // non-skipping path and uses the same guard.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
