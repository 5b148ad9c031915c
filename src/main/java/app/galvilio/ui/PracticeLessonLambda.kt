/*
 * Builds the practice header card, or the list item that hosts it, selected by variant, which the
 * choice of constructor fixes. Variant 0 opens a layout node and fills it with a progress block
 * wrapping PracticeHeaderLambda variant 0, a chapter label and a weighted element. It then adds a
 * g3_2.g call driven by onChange with QuestionContentLambda content, and a timer block driven by
 * onClick that wraps PracticeHeaderLambda variant 1. Variant 1 only forwards its four captured
 * values to UiUtils.practiceHeader. The runtime passes a scope, a composer and a changed mask as
 * untyped arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galvilio.ui

import R.P3_2
import R.g3_2
import R.l4_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import app.ui.screens.UiUtils
import minified.runWith
import theme.AppColors
import androidx.compose.runtime.internal.composableLambda

import com.obberel.ilrtimer.domain.model.LiukQuestion

/** variant 0 为 PracticeHeader 的卡片内容，其他为 PracticeQuestionView 中的题头条目。 */
@OptIn(InternalComposeApi::class)
class PracticeLessonLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Set by whichever constructor is used, never passed in directly.
     */
    val variant: Int
    val state: LiukPracticeUiState
    val question: LiukQuestion
    val onChange: () -> Unit
    val onClick: () -> Unit

    /**
     * Takes the same four values as the other constructor; only the argument order differs, and
     * this order selects variant 1. Reordering arguments at a call site therefore changes what is
     * composed.
     */
    constructor(
        state: LiukPracticeUiState,
        question: LiukQuestion,
        onChange: () -> Unit,
        onClick: () -> Unit,
    ) {
        variant = 1
        this.state = state
        this.question = question
        this.onChange = onChange
        this.onClick = onClick
    }

    /**
     * This parameter order selects variant 0, the card content.
     */
    constructor(
        question: LiukQuestion,
        onChange: () -> Unit,
        onClick: () -> Unit,
        state: LiukPracticeUiState,
    ) {
        variant = 0
        this.question = question
        this.onChange = onChange
        this.onClick = onClick
        this.state = state
    }

    /**
     * Arguments arrive as Any? and are cast: p1 to the scope type, p2 to Composer and p3 to
     * Number. A wrong type throws ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val cardScope = p1 as A.w_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when changed masked with 0x11 equals 16 and the composer allows it:
                // 16 gives 16 and may skip, while 17 gives 17 and recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1615508498,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeHeader.<anonymous> (LiukPracticeScreen.kt:320)",
                    )
                }
                val modifierCompanion = X.o_2.f
                val fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val spacingLarge = 12f
                val spacingSmall = 8f
                // The 12 is also reused for the progress block's shape, and the 8 for the timer
                // block's shape.
                val rowModifier = androidx.compose.foundation.layout.b_2.h(fillWidth, spacingLarge, spacingSmall)
                val measurePolicy = A.U_2.a(A.k.a, X.c_2.p, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = X.a_2.c(composer, rowModifier)
                val nodeFactory = v0.j.b
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Every child emitted between here and endNode belongs to this node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<v0.k>(composer)
                updater.set(measurePolicy, v0.j.f)
                updater.set(localMap, v0.j.e)
                val setCompositeKeyHash = v0.j.g
                // 节点新建或组合键哈希变化时更新
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materialized, v0.j.d)
                val progressShape = H.e_2.b(spacingLarge)
                val primary = AppColors.primary.value.toLong()
                // The key passed to composableLambda equals the trace key inside
                // PracticeHeaderLambda variant 0. composableLambda remembers its wrapper under
                // that key and takes the new PracticeHeaderLambda on each recomposition.
                P3_2.a(
                    null,
                    progressShape,
                    e0.q_2.b(primary, 0.1f),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    composableLambda(composer, -1488717139, true, PracticeHeaderLambda(state, 0)),
                    composer,
                    12582912,
                    121,
                )
                A.d_2.a(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 4f, 0.0f, 2), composer, 6)
                // Uses question.chapter as is: chapter 3 gives "第3章".
                val chapterText = "第${question.chapter}章"
                val chapterFontSize = UiUtils.packIntSize(11)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -561618718,
                        0,
                        -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                    )
                }
                // Reading the colour scheme from a composition local subscribes this content to
                // changes of that local. The trace events around it bracket only the read.
                val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                l4_2.b(
                    chapterText,
                    null,
                    colorScheme.s,
                    chapterFontSize,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    131058,
                )
                val weight = 1.0f
                // Weight must be above zero, or IllegalArgumentException is thrown; it is then
                // capped at Float.MAX_VALUE. The fixed 1.0 passes the check and is left at 1.0 by
                // the cap.
                if (!(weight > 0.0)) {
                    val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // With fill set to true, LayoutWeightElement asks a weight-aware parent for a
                // share of leftover width. As the only weighted child it takes all of it, which
                // places the two calls after it at the far end.
                A.d_2.a(
                    LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                    composer,
                    0,
                )
                val iconButtonModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36f)
                val iconContent = composableLambda(composer, 590417519, true, QuestionContentLambda(question, 0))
                // onChange goes to g3_2.g together with the 36-size modifier and the
                // QuestionContentLambda variant 0 content.
                g3_2.g(onChange, iconButtonModifier, false, null, iconContent, composer, 196656, 28)
                val timerShape = H.e_2.b(spacingSmall)
                val timerBackground = e0.q_2.b(primary, 0.08f)
                // onClick is attached through this block's modifier rather than a separate
                // control. The composableLambda key below equals PracticeHeaderLambda variant 1's
                // trace key.
                P3_2.a(
                    androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onClick, 7),
                    timerShape,
                    timerBackground,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    composableLambda(composer, 1528910052, true, PracticeHeaderLambda(state, 1)),
                    composer,
                    12582912,
                    120,
                )
                // The trace end follows endNode, so trace events nest outside the node.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                // Composes nothing itself: it either skips or forwards state, question, onChange
                // and onClick to UiUtils.practiceHeader.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -836605160,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeQuestionView.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:226)",
                    )
                }
                runWith(composer) { app.ui.screens.UiUtils.practiceHeader(state, question, onChange, onClick) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
