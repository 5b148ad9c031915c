/*
 * Supplies composable content blocks for list items and button labels: each ActionCallback carries
 * a fixed id, and invoke runs the block that matches it. A caller passes a scope receiver, the
 * Composer and the changed flags. The receiver is a LazyItemScope or a ButtonScope depending on
 * the id. invoke casts all three, then either skips the group or emits UI, and always returns
 * Unit. Most blocks hand off to helpers that draw cards, section titles, spacers or text, while
 * ids 6 and 7 build their row and box nodes directly on the composer. Every trace start is guarded
 * by isTraceInProgress and paired with an end, so tracing leaves no open sections.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.profile

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import app.compose.support.UiSupportUtils
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import app.ui.screens.UiUtils
import font.FontWeights
import icons.StringProvider
import layout.Arrangements
import app.ui.effect.BoxLayoutKt
import app.ui.effect.ButtonScope
import app.ui.effect.ComposeSpacer
import layout.RowPolicies
import material.IconComposables
import material.TextComposables
import material.ThemeLocals
import node.NodeOps
import androidx.compose.ui.res.stringResource
import minified.readWith
import minified.runWith
import shape.ShapeFactory
import theme.AppColors
import uikit.Alignments
import uikit.ModifierCompanion
import uikit.ModifierMaterializer

/**
 * Composable content lambdas of the profile screens; [id] selects which one [invoke] runs.
 * Each lambda skips its body when its inputs are unchanged and the composer allows skipping.
 */
class ActionCallback(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the 25 shared instances with ids 0 through 24, one per content block. Callers pass
     * these singletons rather than building new instances, so the same function object is handed
     * to the composer on every composition.
     */
    companion object {
        /**
         * Id 0 draws a card whose content is AutoAddSettingsLambdas.cardContent, inside a lazy
         * list item.
         */
        @JvmField val autoAddSettingsItem = ActionCallback(0)
        @JvmField val continueGroup = ActionCallback(1)
        /**
         * Ids 1, 2 and 3 each draw one ProfileListItems helper inside a lazy item: the contact
         * header, the options and the note.
         */
        @JvmField val contactUsOptionsItem = ActionCallback(2)
        @JvmField val contactUsNoteItem = ActionCallback(3)
        /**
         * Ids 4 and 5 both draw a card and differ only in which PickerItems content they pass.
         */
        @JvmField val countdownPickerItem = ActionCallback(4)
        @JvmField val countdownPickerSecondItem = ActionCallback(5)
        /**
         * Ids 6 and 7 are the only blocks that open layout nodes themselves instead of calling a
         * helper.
         */
        @JvmField val helpCenterHeader = ActionCallback(6)
        @JvmField val helpCenterFooter = ActionCallback(7)
        /**
         * Ids 8, 9, 12, 17, 18, 20, 21, 23 and 24 receive a ButtonScope and only draw a text label
         * for a button.
         */
        @JvmField val grantPermissionButton = ActionCallback(8)
        @JvmField val openSettingsButton = ActionCallback(9)
        @JvmField val locationSettingsHeader = ActionCallback(10)
        @JvmField val locationSettingsItem = ActionCallback(11)
        @JvmField val locationSettingsRefreshButton = ActionCallback(12)
        /**
         * Ids 13 through 16 call UiUtils.sectionTitle and differ only in the title text and the
         * trace key.
         */
        @JvmField val visaTravelSectionTitle = ActionCallback(13)
        @JvmField val accountSectionTitle = ActionCallback(14)
        @JvmField val countdownSectionTitle = ActionCallback(15)
        @JvmField val supportSectionTitle = ActionCallback(16)
        @JvmField val profileConfirmButton = ActionCallback(17)
        @JvmField val profileDismissButton = ActionCallback(18)
        /**
         * Ids 19 and 22 draw nothing but a spacer, passing a height of 80f.
         */
        @JvmField val travelHistorySpacer = ActionCallback(19)
        @JvmField val travelHistoryDeleteButton = ActionCallback(20)
        /**
         * Ids 20 and 21 and ids 23 and 24 form two pairs of labels: the first of each pair uses
         * the theme's destructiveColor, and the second uses the default color.
         */
        @JvmField val travelHistoryCancelButton = ActionCallback(21)
        @JvmField val visaHistorySpacer = ActionCallback(22)
        @JvmField val visaHistoryDeleteButton = ActionCallback(23)
        /**
         * Id 24 has no case of its own in invoke; it reaches the else branch, as would any id
         * outside 0..23.
         */
        @JvmField val visaHistoryCancelButton = ActionCallback(24)
    }

    /**
     * The three arguments arrive untyped because this class implements Function3<Any?, Any?, Any?,
     * Any?>. The casts inside each branch throw ClassCastException if a caller passes the wrong
     * receiver type, a non-Composer, or a non-Number for changedArg. The method returns Unit in
     * every branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each branch repeats the same outline: cast, skip check, optional trace start, UI body,
        // optional trace end, return Unit.
        when (id) {
            0 -> {
                // Only the type is checked; the receiver is never used after the cast in any
                // branch.
                receiver as LazyItemScope
                val composer = composerArg as Composer
                // changedArg is accepted as any Number and narrowed with toInt, so a Long or Int
                // from the caller both work.
                val changed = (changedArg as Number).toInt()
                // Skipping needs two things: the masked value must equal 16 and composer.skipping
                // must be true. Traced examples: changed = 16 gives 16 and 0x11 = 16, so the
                // branch skips when the composer allows it; changed = 17 gives 17, and changed = 0
                // gives 0, so both recompose the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // skipToGroupEnd leaves the previously emitted content in place. No trace
                    // event is started on this path, so none has to be ended.
                    composer.skipToGroupEnd()
                } else {
                    // The trace start and the trace end use separate isTraceInProgress checks, so
                    // a trace that starts or stops while the body runs could leave them
                    // unbalanced.
                    if (isTraceInProgress()) {
                        traceEventStart(1411516501, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$AutoAddSettingsScreenKt.lambda-4.<anonymous> (AutoAddSettingsScreen.kt:78)")
                    }
                    // runWith receives the composer and a block. The card helper is invoked inside
                    // that block, so the card is emitted into the current group.
                    runWith(composer) { BottomBarComposables.card(content = AutoAddSettingsLambdas.cardContent) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Unit is returned on both the skip path and the draw path.
                return Unit
            }
            1 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1229160589, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ContactUsScreenKt.lambda-3.<anonymous> (ContactUsScreen.kt:85)")
                    }
                    // The body delegates entirely to ProfileListItems.contactUsHeader and adds no
                    // layout of its own.
                    runWith(composer) { ProfileListItems.contactUsHeader() }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            2 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-843933798, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ContactUsScreenKt.lambda-4.<anonymous> (ContactUsScreen.kt:118)")
                    }
                    // The same pattern as id 1, but drawing the contact options list item.
                    runWith(composer) { ProfileListItems.contactUsOptions() }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            3 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-978516487, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ContactUsScreenKt.lambda-5.<anonymous> (ContactUsScreen.kt:120)")
                    }
                    // The note item is drawn after the options only if the list places id 3 after
                    // id 2; this class does not enforce that order.
                    runWith(composer) { ProfileListItems.contactUsNote() }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            4 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1566660406, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$CountdownPickerScreenKt.lambda-4.<anonymous> (CountdownPickerScreen.kt:68)")
                    }
                    // The first picker card's content comes from PickerItems.firstCardContent.
                    runWith(composer) { BottomBarComposables.card(content = PickerItems.firstCardContent) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            5 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1867707995, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$CountdownPickerScreenKt.lambda-6.<anonymous> (CountdownPickerScreen.kt:80)")
                    }
                    // The second picker card uses PickerItems.secondCardContent, the only
                    // difference from id 4 apart from the trace key.
                    runWith(composer) { BottomBarComposables.card(content = PickerItems.secondCardContent) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            6 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Builds a row that holds a circular box containing an icon, then a bold title and
                // a muted subtitle. The box opens and closes inside the row, so both texts follow
                // it as siblings in the same row.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1168819505, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$HelpCenterScreenKt.lambda-3.<anonymous> (HelpCenterScreen.kt:79)")
                    }
                    // All modifier chains in this block start from this empty base.
                    val modifier = ModifierCompanion.empty
                    // The row modifier is composed from two calls, passing 1.0f, then 0.0f, 8f and
                    // 1; the result is materialized below.
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8f, 1)
                    val verticalAlignment = Alignments.verticalCenter
                    // Children are arranged from the start and centered vertically. The 48 is
                    // passed through unchanged as flags to the policy helper.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    // The key hash and the local map are read before the node starts, so they
                    // describe the enclosing group position. They are stored on the node below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the composer before startReusableNode
                    // opens the row.
                    val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeOps.factory
                    // Nodes cannot be emitted without an applier, so invalidApplier is called
                    // before any node operation.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the row node; the matching endNode is the second one in this branch,
                    // after both texts.
                    composer.startReusableNode()
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = composer
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // Updater.set runs the setter only when inserting or when the value differs
                    // from the stored one, so an unchanged policy is not reapplied.
                    Updater<v0.k>(rowComposer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    Updater<v0.k>(rowComposer).set(localMap, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash setter runs only on insert or when the remembered hash differs
                    // from the current one, for example after the item moves to a different
                    // position.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != keyHash) {
                        minified.l_2.o(keyHash, rowComposer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updater<v0.k>(rowComposer).set(materializedRow, setModifier)
                    // The box modifier clips to ShapeFactory.circle, passing 56f to the inner call
                    // and 0f to the outer call.
                    val boxModifier = androidx.compose.foundation.layout.b_2.g(
                        Continuations.clip(androidx.compose.foundation.layout.c_2.k(modifier, 56f), ShapeFactory.circle), 0f)
                    // The box centers its content; the false argument is passed straight to
                    // boxMeasurePolicy.
                    val boxPolicy = BoxLayoutKt.boxMeasurePolicy(Alignments.center, false)
                    // These are read after the row node opened, so they reflect the position
                    // inside the row, not the row's own position.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val materializedBox = ModifierMaterializer.materialize(composer, boxModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The row has not been ended yet, so this node becomes the row's first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The box's measure policy and locals are set in the same order the row used:
                    // policy, then locals, then key hash, then modifier.
                    val boxComposer = composer.also { Updater<v0.k>(it).set(boxPolicy, setMeasurePolicy); Updater<v0.k>(it).set(boxLocalMap, setLocals) }
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        minified.l_2.o(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(boxComposer).set(materializedBox, setModifier)
                    val icon = StringProvider.helpIcon()
                    val tint = AppColors.accent
                    // The icon has no content description (null) and uses AppColors.accent as its
                    // tint. Its modifier receives 44f, set against the 56f box.
                    IconComposables.icon(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 44f), tint, composer, 3504, 0)
                    // Closes the box only. The texts below are therefore children of the row, not
                    // of the circle.
                    composer.endNode()
                    // The title is drawn in FontWeights.bold. Its modifier comes from a helper
                    // that takes 6f, the composer and two flag values.
                    TextComposables.text("常见问题", null, 0L, R3.a_2.e(modifier, 6f, composer, 6, 20), null, FontWeights.bold,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                    // The subtitle size is 13 sp, while the title keeps the default size (0L).
                    val subtitleSize = UiUtils.sp(13)
                    // This nested trace start uses changed = 0. It is closed at the next
                    // isTraceInProgress check, before the outer block's trace ends.
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // Reading the color scheme through the composer records this group as a
                    // reader, so a theme change recomposes it.
                    val colors = composer.consume(ThemeLocals.colorScheme)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The subtitle takes its color from mutedTextColor in the current scheme
                    // rather than a fixed value.
                    TextComposables.text("ILR 计算与本 APP 使用指南", null, colors.mutedTextColor, subtitleSize, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    // Closes the row; after this the node nesting is back at the level where this
                    // block started.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // Draws a 20f spacer and then a box that centers a hint line. The spacer sits outside
            // the box as its preceding sibling.
            7 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1320498598, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$HelpCenterScreenKt.lambda-4.<anonymous> (HelpCenterScreen.kt:110)")
                    }
                    // The gap is passed to the modifier helper for the spacer and is used nowhere
                    // else.
                    val gap = 20f
                    val modifier = ModifierCompanion.empty
                    ComposeSpacer.spacer(androidx.compose.foundation.layout.c_2.d(modifier, gap), composer, 6)
                    // The box modifier is built from the empty base with 1.0f.
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val boxPolicy = BoxLayoutKt.boxMeasurePolicy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedBox = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeOps.factory
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The box's node is opened here and closed after the hint text, so the text is
                    // the box's only child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = composer
                    // Setting the policy before the locals matches the order used in id 6.
                    Updater<v0.k>(boxComposer).set(boxPolicy, NodeOps.setMeasurePolicy)
                    Updater<v0.k>(boxComposer).set(localMap, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The same conditional key hash update as in id 6, keyed on this box's own
                    // hash.
                    if (boxComposer.inserting || boxComposer.rememberedValue() != keyHash) {
                        minified.l_2.o(keyHash, boxComposer, keyHash, setKeyHash)
                    }
                    Updater<v0.k>(boxComposer).set(materializedBox, NodeOps.setModifier)
                    // The hint is drawn at 12 sp, smaller than the 13 sp subtitle in id 6.
                    val hintSize = UiUtils.sp(12)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The color scheme is read between trace guards, just as in id 6.
                    val colors = composer.consume(ThemeLocals.colorScheme)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The hint uses mutedTextColor so it appears lighter than regular text.
                    TextComposables.text("还有疑问? 请到「联系我们」获取支持",
                        null, colors.mutedTextColor, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078,
                        0, 131058)
                    // Closes the box opened in this branch; no row encloses it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            8 -> {
                // This branch draws one text label and does not use the ButtonScope receiver.
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-961141318, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$LocationSettingsScreenKt.lambda-10.<anonymous> (LocationSettingsScreen.kt:429)")
                    }
                    // A fixed label with the default color and size. The 6 and 131070 are flag
                    // values passed unchanged to text.
                    TextComposables.text("授予", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            9 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2144747094, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$LocationSettingsScreenKt.lambda-11.<anonymous> (LocationSettingsScreen.kt:454)")
                    }
                    // The same shape as id 8 with a different label and trace key.
                    TextComposables.text("打开设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            10 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1611141425, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$LocationSettingsScreenKt.lambda-3.<anonymous> (LocationSettingsScreen.kt:159)")
                    }
                    // The location header is drawn by ProfileListItems.locationHeader.
                    runWith(composer) { ProfileListItems.locationHeader() }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            11 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1858880427, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$LocationSettingsScreenKt.lambda-4.<anonymous> (LocationSettingsScreen.kt:163)")
                    }
                    // The location section is drawn by ProfileListItems.locationSection, and its
                    // content comes entirely from that helper.
                    runWith(composer) { ProfileListItems.locationSection() }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            12 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-52652789, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$LocationSettingsScreenKt.lambda-5.<anonymous> (LocationSettingsScreen.kt:193)")
                    }
                    // The refresh button's label is a fixed string at the default color.
                    TextComposables.text("立即刷新位置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            13 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(663333645, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-3.<anonymous> (ProfileScreen.kt:150)")
                    }
                    // The section title text goes straight to UiUtils.sectionTitle, which handles
                    // its styling.
                    runWith(composer) { UiUtils.sectionTitle("签证 & 出行") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            14 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-996856695, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-4.<anonymous> (ProfileScreen.kt:169)")
                    }
                    // The same as id 13 with a different title.
                    runWith(composer) { UiUtils.sectionTitle("账户设置") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            15 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2052967846, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-5.<anonymous> (ProfileScreen.kt:173)")
                    }
                    // The same as id 13 with a different title.
                    runWith(composer) { UiUtils.sectionTitle("倒计时与通知") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            16 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(95022921, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-6.<anonymous> (ProfileScreen.kt:206)")
                    }
                    // The last of the four section titles, again differing only in text.
                    runWith(composer) { UiUtils.sectionTitle("支持") }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            17 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-339726592, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-8.<anonymous> (ProfileScreen.kt:229)")
                    }
                    // The label is looked up by resource id through stringResource inside
                    // readWith, which returns the string. It then passes to text.
                    val label = readWith(composer) { stringResource(2131755420) }
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The color scheme is read after the label, and its destructiveColor is
                    // applied to the confirm label.
                    val colors = composer.consume(ThemeLocals.colorScheme)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Flag value 0 is passed here, unlike the 6 used for fixed strings, because
                    // the label is a computed value.
                    TextComposables.text(label, null, colors.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            18 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-443022786, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-9.<anonymous> (ProfileScreen.kt:232)")
                    }
                    // The label is resolved inline from a different resource id, and the default
                    // color is kept.
                    TextComposables.text(readWith(composer) { stringResource(2131755118) }, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            19 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(643707179, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-5.<anonymous> (TravelHistoryScreen.kt:154)")
                    }
                    // The spacer height is 80f. Id 22 repeats this value separately, so the two
                    // must be changed together to keep the screens matching.
                    val height = 80f
                    ComposeSpacer.spacer(androidx.compose.foundation.layout.c_2.k(ModifierCompanion.empty, height), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            20 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(154414572, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-6.<anonymous> (TravelHistoryScreen.kt:185)")
                    }
                    // The theme read has its own nested trace start, which is closed before the
                    // outer trace of this block ends.
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(ThemeLocals.colorScheme)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // A fixed delete label colored with destructiveColor from the current scheme.
                    TextComposables.text("删除", null, colors.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            21 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1608411154, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-7.<anonymous> (TravelHistoryScreen.kt:188)")
                    }
                    // A fixed cancel label in the default color, paired with id 20.
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            22 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1820898090, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-4.<anonymous> (VisaHistoryScreen.kt:118)")
                    }
                    // The same 80f spacer as id 19.
                    val height = 80f
                    ComposeSpacer.spacer(androidx.compose.foundation.layout.c_2.k(ModifierCompanion.empty, height), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            23 -> {
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-230470233, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-5.<anonymous> (VisaHistoryScreen.kt:149)")
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The same destructive color lookup as id 20.
                    val colors = composer.consume(ThemeLocals.colorScheme)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The same label, color and flags as id 20.
                    TextComposables.text("删除", null, colors.destructiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Handles id 24 and any other id not matched above, always drawing the cancel
                // label.
                receiver as ButtonScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2096692137, changed, -1,
                            "com.sampledev.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-6.<anonymous> (VisaHistoryScreen.kt:152)")
                    }
                    // The same label and flags as id 21.
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // As in every other branch, Unit is returned whether the group was skipped or
                // drawn.
                return Unit
            }
        }
    }
}
