/*
 * Draws a preview of one question set as a vertical group holding a badge with the set number, a
 * caption, a progress bar and a count line, each tinted from the color field. invoke reads the
 * composer and the change mask, skips when both allow, and otherwise opens the outer node. Inside
 * it, it opens and closes a badge node, then emits the remaining children before closing the outer
 * node. The progress value is a ProgressFraction kept in the composer's remembered slots and
 * rebuilt only when totalQuestions or currentIndex changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galvilio.ui

import R.e3_2
import R.l4_2
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import app.ui.screens.UiUtils
import androidx.compose.runtime.InternalComposeApi
import util.JsonAdapterWriter

/**
 *
 * Represents a component of a [ComposableLambda] expression.
 * 表示 [ComposableLambda] 表达式中的一个组件。
 */
@OptIn(InternalComposeApi::class)
class SetPreviewCardLambda(
    @JvmField val setNumber: Int,
    @JvmField val totalQuestions: Int,
    @JvmField val currentIndex: Int,
    @JvmField val color: Long
) : v4.n_2 {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The body is skipped only when the low two bits equal 2 and the composer is skipping:
        // changed 2 may skip, while 0, 1 or 3 always recompose.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -524382214,
                    changed,
                    -1,
                    "com.example.ilrtimer.ui.liuk.SetPreviewCard.<anonymous> (LiukHomeScreen.kt:639)"
                )
            }
            val horizontalPadding = 10f
            val verticalPadding = 12f
            val modifier = X.o_2.f
            // The outer column gets 10f horizontal and 12f vertical padding, and its children are
            // aligned by X.c_2.s with change mask 48.
            val columnModifier = androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, verticalPadding)
            val centerHorizontally = X.c_2.s
            val columnMeasurePolicy = A.t_2.a(
                A.k.c,
                centerHorizontally,
                composer,
                48
            )
            // The key hash, the local map and the modifier are captured before startReusableNode,
            // and they are written into the node in the same order as in the review list item:
            // measure policy, local map, key hash, modifier.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedColumnModifier = X.a_2.c(composer, columnModifier)
            val nodeFactory = v0.j.b
            if (composer.applier == null) {
                invalidApplier()
            }
            // The outer node is created on insertion and reused on recomposition; it stays open
            // until the last endNode, after the count text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<v0.k>(composer)
            val setMeasurePolicy = v0.j.f
            columnUpdater.set(
                columnMeasurePolicy,
                setMeasurePolicy
            )
            val setLocalMap = v0.j.e
            columnUpdater.set(
                localMap,
                setLocalMap
            )
            val setCompositeKeyHash = v0.j.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = v0.j.d
            columnUpdater.set(
                materializedColumnModifier,
                setModifier
            )
            // The badge is sized from 34f and shaped by H.e_2.a, and its background is the color
            // field combined with 0.12f.
            val badgeModifier = O.b_2.P(
                androidx.compose.foundation.layout.c_2.k(modifier, 34f),
                H.e_2.a
            )
            val color = this.color
            val badgeBackground = androidx.compose.foundation.a_2.b(badgeModifier, e0.q_2.b(color, 0.12f), e0.H_2.a)
            // The badge node's contents are placed by X.c_2.j, and the node is closed right after
            // the number text, so the caption and the bar sit in the outer column.
            val boxMeasurePolicy = A.p_2.e(X.c_2.j, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val materializedBoxModifier = X.a_2.c(composer, badgeBackground)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = A.a_2.i(
                composer,
                boxMeasurePolicy,
                setMeasurePolicy,
                boxLocalMap,
                setLocalMap
            )
            // As with the outer node, the key hash is rewritten only on insertion or when the
            // remembered value differs from the current hash.
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                minified.l_2.o(boxKeyHash, boxUpdater, boxKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(boxUpdater).set(
                materializedBoxModifier,
                setModifier
            )
            val setNumber = this.setNumber
            val setNumberText = setNumber.toString()
            val numberWeight = K0.l_2.k
            l4_2.b(setNumberText, null, color, UiUtils.packIntSize(14), null, numberWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            composer.endNode()
            A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 8f), composer, 6)
            // The caption wraps the set number in fixed text, so set 3 becomes "第 3 套", drawn at
            // packed size 12.
            l4_2.b(A.a_2.o(StringBuilder("第 "), setNumber, " 套"), null, 0L, UiUtils.packIntSize(12), null, K0.l_2.i, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122838)
            A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 6f), composer, 6)
            composer.startReplaceGroup(30935305)
            val totalQuestions = this.totalQuestions
            // Kotlin's Boolean or evaluates both operands, so both changed calls run on every
            // composition and keep the remembered slot order fixed.
            val totalChanged = composer.changed(totalQuestions)
            val currentIndex = this.currentIndex
            val invalid = totalChanged or composer.changed(currentIndex)
            var progressAction = composer.rememberedValue()
            // A new ProgressFraction is stored when either input changed or nothing has been
            // remembered yet; otherwise the instance from the previous composition is reused.
            if (invalid || progressAction === Composer.Empty) {
                progressAction = ProgressFraction(totalQuestions, currentIndex)
                composer.updateRememberedValue(progressAction)
            }
            // The remembered value must be a v4.a_2, and the replace group around this block keeps
            // the slot for it stable.
            val progress = progressAction as v4.a_2
            composer.endReplaceGroup()
            val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
            val barHeight = 4f
            // The bar spans the full width, 4f tall with 2f rounding, and is drawn in the field
            // color over the same color combined with 0.12f.
            e3_2.b(
                progress,
                O.b_2.P(androidx.compose.foundation.layout.c_2.d(fillWidth, barHeight), H.e_2.b(2f)),
                color,
                e0.q_2.b(color, 0.12f),
                0,
                0f,
                null,
                composer,
                0
            )
            A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, barHeight), composer, 6)
            // When currentIndex is above zero, the count shows progress, such as "3/20"; zero or a
            // negative index falls back to appendNumber with totalQuestions and the " 题" suffix.
            val countText = if (currentIndex > 0) "$currentIndex/$totalQuestions" else JsonAdapterWriter.appendNumber(totalQuestions, " 题")
            val countSize = UiUtils.packIntSize(11)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The count text is drawn at packed size 11 in field s of the color scheme read just
            // above.
            l4_2.b(
                countText,
                null,
                colorScheme.s,
                countSize,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                composer,
                3072,
                3072,
                122866
            )
            // This endNode closes the outer column, so the badge, caption, bar and count all
            // belong to one node.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
