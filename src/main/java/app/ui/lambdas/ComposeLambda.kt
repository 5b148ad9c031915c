/*
 * Turns one Boolean state holder into one of several composable bodies, chosen by an index fixed
 * at construction, so a single Function3 class can stand in for the content slot of many screens.
 * Compose calls invoke with a composer and a changed bitmask, and each branch either skips or
 * emits its UI between optional trace events. Branches that need a click or change handler keep it
 * in the slot table inside a replace group, so the handler object is reused across recompositions.
 * They pass it on, with labels derived from the state, to shared item composables. The fallback
 * branch builds a layout node by hand, so its start and end node calls must stay paired around the
 * button it holds. The file annotations allow direct use of internal runtime members such as
 * Updater and invalidApplier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import minified.readWith
import minified.runWith

import R.g3_2
import R.l4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.lambdas.ClickLambda as FamilyClickLambda
import app.ui.lambdas.ClickLambda
import app.family.ui.ProfileComposableCache
import app.galvilio.ui.ProgressLambdas
import androidx.compose.runtime.currentComposer
import app.ui.compose.ScreenContentLambda2
import app.ui.icons.ComposeIcons
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import theme.AppColors
import app.ui.welcome.EmptyStateItem
import app.ui.lambdas.ClickLambda as ProfileClickLambda
import ui.profile.ComposableLambdas3

/**
 * Composable lambda bodies for several screens, selected by [caseIndex].
 *
 * Each body reads or toggles [state]. When the body is skippable and nothing
 * changed (`(changed and 0x11) == 16`), the group is skipped; otherwise the
 * body runs between optional trace events.
 */
class ComposeLambda(
    private val state: MutableState<Boolean>,
    private val caseIndex: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * p1 is never read here. p2 is the active Composer and p3 is the changed mask for this call.
     * Exactly one branch runs per call, and each must close every group and node it opens before
     * returning, because the slot table needs balanced start and end calls.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val composer = p2
        // caseIndex never changes after construction, so an instance always renders the same
        // branch. Any index outside 0 to 11, negatives included, falls through to the else branch.
        when (caseIndex) {
            0 -> run {
                // Skipping needs both signals: the mask must report no relevant change, and the
                // composer must not be forcing recomposition. skipToGroupEnd then keeps the UI
                // emitted last time.
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace end call below is guarded by the same check, so a start is only
                    // emitted where an end can follow it for this key and label.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            484296027, p3, -1,
                            "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:149)"
                        )
                    }
                    // Reading state.value during composition subscribes this group to the state,
                    // so flipping it recomposes this branch. For example, true gives 保存中… (saving)
                    // and false gives 保存 (save).
                    val isSaving = state.value
                    val label = if (isSaving) "保存中…" else "保存"
                    // Branch 7 uses the same argument list and changes only the label, so a style
                    // change made here should be mirrored there.
                    l4_2.b(
                        label, null, AppColors.primary.value.toLong(), 0L, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 196992, 0, 131034
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1075102542, p3, -1,
                            "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:161)"
                        )
                    }
                    // The holder itself, not its current value, is handed on, so the inner content
                    // is given the live state object.
                    val currentState = state
                    runWith(composer) { BottomBarComposables.ContentItem(
                        content = lazyItem(
                        readWith(composer) { rememberComposableLambda(-1335606629, true, ScreenContentLambda2(currentState, 2)) },
                        ),
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1491994808, p3, -1,
                            "com.example.ilrtimer.ui.calculator.TravelHistoryStep.<anonymous>.<anonymous>.<anonymous> (TravelHistoryStep.kt:96)"
                        )
                    }
                    val currentState = state
                    val icon = ComposeIcons.add()
                    // The trailing 13 is passed through unchanged together with the single
                    // non-zero 8.0 argument.
                    val modifier = androidx.compose.foundation.layout.b_2.j(Modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                    // The replace group gives the remembered handler its own keyed slot, so its
                    // position in the slot table stays fixed across recompositions.
                    composer.startReplaceGroup(480254872)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot never written. The ClickLambda is built only on
                    // first composition and reused afterwards, and it is not rebuilt if the state
                    // holder's identity changes.
                    if (remembered == Composer.Empty) {
                        // Kind 20 travels to ClickLambda with the holder; branch 3 passes kind 22
                        // in the same way.
                        remembered = ClickLambda(currentState, 20)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    // The group must close right after the remember step and before the item call,
                    // or later calls would be nested inside it.
                    composer.endReplaceGroup()
                    runWith(composer) { BottomBarComposables.SettingsItem(
                        "添加出入境记录", modifier, icon = icon, onClick = onClick,
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -848578691, p3, -1,
                            "com.example.ilrtimer.ui.calculator.VisaHistoryStep.<anonymous>.<anonymous>.<anonymous> (VisaHistoryStep.kt:90)"
                        )
                    }
                    val currentState = state
                    val icon = ComposeIcons.add()
                    // Same modifier and remember pattern as branch 2, but under its own group key
                    // and with the label 添加签证 (add visa).
                    val modifier = androidx.compose.foundation.layout.b_2.j(Modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(-974063439)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = ClickLambda(currentState, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    runWith(composer) { BottomBarComposables.SettingsItem(
                        "添加签证", modifier, icon = icon, onClick = onClick,
                    ) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -417160922, p3, -1,
                            "com.example.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyProfileDetailScreen.kt:203)"
                        )
                    }
                    val currentState = state
                    composer.startReplaceGroup(-1724847357)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // FamilyClickLambda is the same ClickLambda class under an import alias,
                        // here built with kind 6.
                        remembered = FamilyClickLambda(currentState, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The handler reaches g3_2.i as its first argument, so on recomposition it
                    // receives the same instance as before. ProfileComposableCache.lambdaD is
                    // passed as a lambda argument.
                    g3_2.i(
                        onClick, androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), false, null, null, null,
                        null, ProfileComposableCache.lambdaD, composer, 805306422, 508
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1155638115, p3, -1,
                            "com.example.ilrtimer.ui.liuk.LiukExamResultScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukExamResultScreen.kt:214)"
                        )
                    }
                    // For example, true yields 收起答案解析 (hide answer explanation) and false yields
                    // 查看答案解析 (view answer explanation).
                    val isSelected = state.value
                    val label = if (isSelected) "收起答案解析" else "查看答案解析"
                    composer.startReplaceGroup(1165454174)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // The holder is read from the field directly, without a local copy; it is
                        // the same object either way.
                        remembered = FamilyClickLambda(state, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // Only the label and the handler are given; every other SettingsItem parameter
                    // keeps its default.
                    runWith(composer) { BottomBarComposables.SettingsItem(label, onClick = onClick) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1121916898, p3, -1,
                            "com.example.ilrtimer.ui.liuk.LiukPracticeScreen.<anonymous>.<anonymous> (LiukPracticeScreen.kt:118)"
                        )
                    }
                    val currentState = state
                    composer.startReplaceGroup(884825921)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = FamilyClickLambda(currentState, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The remembered handler goes first and ProgressLambdas.scoreDetail fifth; the
                    // other literal arguments pass through unchanged.
                    g3_2.g(onClick, null, false, null, ProgressLambdas.scoreDetail, composer, 196614, 30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1364953466, p3, -1,
                            "com.example.ilrtimer.ui.auth.EmailAuthScreen.<anonymous>.<anonymous>.<anonymous> (EmailAuthScreen.kt:179)"
                        )
                    }
                    val isRegister = state.value
                    // For example, true gives 已有账号？立即登录 (have an account? log in) and false gives
                    // 没有账号？立即注册 (no account? register).
                    val label = if (isRegister) "已有账号？立即登录" else "没有账号？立即注册"
                    l4_2.b(
                        label, null, AppColors.primary.value.toLong(), 0L, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 196992, 0, 131034
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1612671103, p3, -1,
                            "com.example.ilrtimer.ui.profile.NotificationSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationSettingsScreen.kt:76)"
                        )
                    }
                    val currentState = state
                    // Each time the content lambda runs, it builds a new ScreenContentLambda2 of
                    // kind 13. It invokes it at once with currentComposer and a changed mask of 0,
                    // so no skip hint is passed in.
                    runWith(composer) { BottomBarComposables.ContentItem(content = { ScreenContentLambda2(currentState, 13)(currentComposer, 0) }) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -53776854, p3, -1,
                            "com.example.ilrtimer.ui.profile.NotificationSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationSettingsScreen.kt:89)"
                        )
                    }
                    val currentState = state
                    // Same shape as branch 8, with kind 14 in place of 13.
                    runWith(composer) { BottomBarComposables.ContentItem(content = { ScreenContentLambda2(currentState, 14)(currentComposer, 0) }) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            10 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1565167419, p3, -1,
                            "com.example.ilrtimer.ui.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:211)"
                        )
                    }
                    val currentState = state
                    composer.startReplaceGroup(-1553115085)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // ProfileClickLambda is the same ClickLambda class under another alias,
                        // here with kind 1.
                        remembered = ProfileClickLambda(currentState, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The remembered handler becomes the item's onClick. profileLogoutContent is
                    // invoked as its trailing content with a changed mask of 0.
                    runWith(composer) { BottomBarComposables.ContentItem(onClick = onClick) { ComposableLambdas3.profileLogoutContent.invoke(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            11 -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -165203981, p3, -1,
                            "com.example.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetIlrDateScreen.kt:108)"
                        )
                    }
                    val currentState = state
                    // The value is read before the remember group, so this branch recomposes when
                    // it flips. SwitchRow gets the value, while the setter gets the holder.
                    val isEnabled = currentState.value

                    composer.startReplaceGroup(-2032403793)
                    // This is the only branch that keys its handler on the holder. A different
                    // MutableState instance rebuilds the setter. changed is evaluated into a
                    // variable before the condition so it runs on every pass and its slot stays in
                    // order, which a short-circuit after the Empty check would not guarantee.
                    val changed = composer.changed(currentState)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        // StateSetterLambda receives the holder and kind 20, and the slot result
                        // is then used as a (Boolean) -> Unit change handler.
                        remembered = StateSetterLambda(currentState, 20)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onChange = remembered as (Boolean) -> Unit
                    composer.endReplaceGroup()
                    runWith(composer) { Continuations.SwitchRow(isEnabled, onChange) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> run {
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2063447722, p3, -1,
                            "com.example.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetIlrDateScreen.kt:131)"
                        )
                    }
                    // Layout node holding a single button, filled to the full width.
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val measurePolicy = A.p_2.e(X.c_2.j, false)
                    // The key hash and the local map are captured before the node starts, so they
                    // describe this call's position in the enclosing composition.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the composer before the node opens; it
                    // is applied to the node further down.
                    val materializedModifier = X.a_2.c(composer, modifier)
                    val nodeFactory = v0.j.b
                    // invalidApplier is called when the composer has no applier, before any node
                    // operation is attempted.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode is paired with endNode at the end of this branch.
                    // Everything composed between them becomes a child of this node.
                    composer.startReusableNode()
                    // On first composition a new node comes from nodeFactory. On recomposition the
                    // existing node is reused and only updated by the setters below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value through its setter only when inserting or when
                    // it differs from the value last stored, so unchanged properties cause no node
                    // work.
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, v0.j.f)
                    updater.set(currentCompositionLocalMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    // The hash is written only on insert or on mismatch. For example, a
                    // recomposition at the same position finds equal hashes and skips the call.
                    if (updater.composer.inserting || updater.composer.rememberedValue() != currentCompositeKeyHash) {
                        minified.l_2.o(
                            currentCompositeKeyHash, updater.composer, currentCompositeKeyHash, setCompositeKeyHash
                        )
                    }
                    // The modifier is set last, after the measure policy, the locals and the key
                    // hash.
                    updater.set(materializedModifier, v0.j.d)
                    val currentState = state
                    // The handler's replace group sits inside the node but outside the button
                    // call, so its slot comes before the button's own groups.
                    composer.startReplaceGroup(-301664460)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = ProfileClickLambda(currentState, 16)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // Because this call sits between the node start and endNode, the button is
                    // emitted as the node's child. Its content argument is
                    // EmptyStateItem.buttonContent passed through lazyItem.
                    g3_2.k(onClick, null, false, null, null, null, lazyItem(EmptyStateItem.buttonContent), composer, 805306374, 510)
                    // This closes the node opened by startReusableNode. Any exit between the two
                    // would leave the composer's node stack unbalanced.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}

// The name app.family.ui.ScreenLambda2 calls this class by (kind 6: the practice page's 题目语言 icon).
@Suppress("UNCHECKED_CAST")
fun StateComposeLambda(state: MutableState<*>, caseIndex: Int) = ComposeLambda(state as MutableState<Boolean>, caseIndex)
