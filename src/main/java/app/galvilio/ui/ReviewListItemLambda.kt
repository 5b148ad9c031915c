/*
 * Builds the composable bodies for one reviewed question and picks one of four layouts by index.
 * Index 0 draws a padded column with a badge row and the bilingual question text. Index 1 passes a
 * new instance with index 0 as the content of g3_2.c. Index 2 draws the explanation card, and any
 * other index draws a list row with a badge, a last-answer label and the question text with an
 * optional translation. Every branch reads the composer from p2 and the change mask from p3, and
 * it skips when both allow; otherwise it emits nodes between paired start and end calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galvilio.ui

import R.P3_2
import R.g3_2
import R.l4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.screens.UiUtils
import minified.runWith
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

/**
 *
 * Represents a component of a [ComposableLambda] expression.
 * 表示 [ComposableLambda] 表达式中的一个组件。
 */
class ReviewListItemLambda(
    @JvmField val question: LiukQuestion,
    @JvmField val uiState: LiukReviewUiState,
    @JvmField val index: Int
) : v4.o_2 {

    /**
     * p2 must be a Composer and p3 a Number in every branch, or the casts throw
     * ClassCastException; the fields question, uiState and index stay fixed for the instance's
     * lifetime.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // Only 0, 1 and 2 have their own branches, so any other index, negative ones included,
        // draws the list row in the else branch.
        when (index) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0 of the mask is clear, bit 4 is set and the
                // composer is skipping: changed 16 gives 16 and 0x11 = 16 and may skip, while 17
                // gives 17 and always recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace section opens only while tracing is active and is closed by the
                    // matching traceEventEnd at the end of the branch, so both calls must stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2006533852,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.liuk.ReviewDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukReviewListScreen.kt:420)"
                        )
                    }
                    // The column gets 18f padding on every side, while the else branch uses 14f
                    // for its row layout.
                    val cardPadding = 18f
                    val modifier = X.o_2.f
                    val columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, cardPadding)
                    val columnMeasurePolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    // The key hash, the local map and the materialized modifier are read before
                    // the node starts, and they are then written into the node that
                    // startReusableNode opens.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = X.a_2.c(composer, columnModifier)
                    val nodeFactory = v0.j.b
                    // Node emission needs an applier, so a null applier is reported before any
                    // node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and this column stays open until the final endNode after the
                    // bilingual text.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    // The node properties are set in a fixed order (measure policy, local map, key
                    // hash, then modifier), and the row below repeats the same order.
                    columnUpdater.set(columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    columnUpdater.set(localMap, setLocalMap)
                    val setCompositeKeyHash = v0.j.g
                    // The key hash is written on first insertion or when the remembered value
                    // differs from the current hash; if the hash is unchanged during
                    // recomposition, the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = v0.j.d
                    columnUpdater.set(materializedColumnModifier, setModifier)
                    val rowMeasurePolicy = A.U_2.a(
                        A.k.a,
                        X.c_2.o,
                        composer,
                        0
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRowModifier = X.a_2.c(composer, modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The value returned by A.a_2.h is then used like the composer for the row's
                    // key-hash check and modifier update.
                    val rowUpdater = A.a_2.h(
                        composer,
                        rowMeasurePolicy,
                        setMeasurePolicy,
                        rowLocalMap,
                        setLocalMap
                    )
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        minified.l_2.o(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(rowUpdater).set(materializedRowModifier, setModifier)
                    // Both badges in this row share the 6f corner value, so only the tint and the
                    // content tell them apart.
                    val badgeCorner = 6f
                    // The first badge is always drawn, tinted from the accent color with 0.1f, and
                    // its content is QuestionContentLambda(question, 1) under composable key
                    // -1328831079.
                    P3_2.a(
                        null,
                        H.e_2.b(badgeCorner),
                        e0.q_2.b(theme.AppColors.accentColor.value.toLong(), 0.1f),
                        0L,
                        0f,
                        0f,
                        null,
                        composableLambda(composer, -1328831079, true, QuestionContentLambda(question, 1)),
                        composer,
                        12582912,
                        121
                    )
                    // The replace group wraps the optional second badge, so the groups around it
                    // keep the same structure whether isMultiChoice is true or false.
                    composer.startReplaceGroup(127389131)
                    // Only multi-choice questions get the extra element with 3f, followed by a
                    // second badge tinted from the incorrect color whose body is
                    // SummaryLambdas.summaryBody.
                    if (question.isMultiChoice()) {
                        A.d_2.a(androidx.compose.foundation.layout.b_2.g(modifier, 3f), composer, 6)
                        P3_2.a(
                            null,
                            H.e_2.b(badgeCorner),
                            e0.q_2.b(theme.AppColors.incorrectColor.value.toLong(), 0.1f),
                            0L,
                            0f,
                            0f,
                            null,
                            SummaryLambdas.summaryBody,
                            composer,
                            12582912,
                            121
                        )
                    }
                    composer.endReplaceGroup()
                    // This endNode closes the badge row; the text below belongs to the outer
                    // column.
                    composer.endNode()
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 10f), composer, 6)
                    val questionText = question.question
                    val translation = question.translation
                    val translatedQuestion = translation?.question
                    // A null translation yields a null translatedQuestion, and a null contentLang
                    // is passed on as an empty string.
                    runWith(composer) {
                        BilingualText(
                            questionText,
                            translatedQuestion,
                            uiState.contentLang.orEmpty(),
                            uiState.displayMode,
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            translationFontSize = 15.sp,
                            translationLineHeight = 22.sp,
                            fontWeight = K0.l_2.i,
                        )
                    }
                    // This closes the column opened at the start of this branch, which matches its
                    // first startReusableNode.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1022794062,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.liuk.ReviewDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukReviewListScreen.kt:415)"
                        )
                    }
                    // The modifier built with 1f is passed first to g3_2.c along with the colors
                    // and elevation below.
                    val cardModifier = androidx.compose.foundation.layout.c_2.c(X.o_2.f, 1f)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // The color scheme is read from the composition local R.c0_2.a, and the cast
                    // requires the provided value to be an R.a0_2.
                    val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The colors are derived from field p of the scheme, and the elevation from 1f
                    // and 6f together with the 62 mask.
                    val cardColors = g3_2.l(colorScheme.p, composer)
                    val cardElevation = g3_2.m(1f, 6f, 62)
                    // The content key -2006533852 equals the trace key in branch 0, and the new
                    // instance shares question and uiState, so if either branch changes, both must
                    // be updated together.
                    g3_2.c(
                        cardModifier,
                        null,
                        cardColors,
                        cardElevation,
                        null,
                        composableLambda(composer, -2006533852, true, ReviewListItemLambda(question, uiState, 0)),
                        composer,
                        196614,
                        18
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            323602729,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.liuk.ReviewDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukReviewListScreen.kt:476)"
                        )
                    }
                    // The explanation and its optional translation go to liukExplanationCard
                    // together with the language and the display mode; if translation is null, a
                    // null translated explanation is passed.
                    val explanation = question.explanation
                    val translation = question.translation
                    val translatedExplanation = translation?.explanation
                    runWith(composer) { UiUtils.liukExplanationCard(explanation, translatedExplanation, uiState.contentLang.orEmpty(), uiState.displayMode) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            392413590,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.liuk.ReviewList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukReviewListScreen.kt:320)"
                        )
                    }
                    // This branch builds a column padded by 14f around a row that is vertically
                    // aligned by X.c_2.p.
                    val cardPadding = 14f
                    val modifier = X.o_2.f
                    val columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, cardPadding)
                    val columnMeasurePolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = X.a_2.c(composer, columnModifier)
                    val nodeFactory = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    columnUpdater.set(columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    columnUpdater.set(localMap, setLocalMap)
                    val setCompositeKeyHash = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = v0.j.d
                    columnUpdater.set(materializedColumnModifier, setModifier)
                    val verticalAlignment = X.c_2.p
                    // Unlike branch 0, this row passes 48 instead of 0 as its change mask when
                    // building the measure policy.
                    val rowMeasurePolicy = A.U_2.a(
                        A.k.a,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRowModifier = X.a_2.c(composer, modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = A.a_2.h(
                        composer,
                        rowMeasurePolicy,
                        setMeasurePolicy,
                        rowLocalMap,
                        setLocalMap
                    )
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        minified.l_2.o(rowKeyHash, rowUpdater, rowKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(rowUpdater).set(materializedRowModifier, setModifier)
                    // This badge reuses the 6f corner and the accent tint from branch 0 but shows
                    // QuestionContentLambda(question, 2) under its own composable key.
                    P3_2.a(
                        null,
                        H.e_2.b(6f),
                        e0.q_2.b(theme.AppColors.accentColor.value.toLong(), 0.1f),
                        0L,
                        0f,
                        0f,
                        null,
                        composableLambda(composer, -1024524159, true, QuestionContentLambda(question, 2)),
                        composer,
                        12582912,
                        121
                    )
                    val weight = 1.0f
                    // The weight must be greater than zero or an IllegalArgumentException is
                    // thrown; with 1.0f the check passes.
                    if (!(1.0f > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The weight is capped at Float.MAX_VALUE and fill is set to true, so this
                    // element takes the space its parent leaves over between the badge and the
                    // label.
                    A.d_2.a(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer, 0)
                    // lastAnswer takes precedence, and userAnswer is used only when it is null.
                    // With both null, no label is drawn, but the replace group is still opened
                    // and closed.
                    var lastAnswer = question.lastAnswer
                    if (lastAnswer == null) {
                        lastAnswer = question.userAnswer
                    }
                    // The replace group keeps the slots in this row consistent whether or not an
                    // answer label is drawn.
                    composer.startReplaceGroup(-1169386335)
                    if (lastAnswer != null) {
                        // A stored lastCorrect value decides the label color directly, even if it
                        // disagrees with what the letters would give.
                        val storedResult = question.lastCorrect
                        val isCorrect: Boolean
                        if (storedResult != null) {
                            isCorrect = storedResult
                        } else {
                            // Without a stored result, compare the upper-cased answer letters with the correct answer
                            val letters = ArrayList<String>(lastAnswer.length)
                            // For an answer "ab", the loop builds the list ["A", "B"], one entry
                            // per character, before the list is passed to j4.s_2.j1.
                            for (i in 0 until lastAnswer.length) {
                                letters.add(lastAnswer[i].uppercaseChar().toString())
                            }
                            // An empty answer yields an empty list, and its result is still
                            // compared with correctAnswers.
                            isCorrect = j4.s_2.j1(letters) == question.correctAnswers
                        }
                        // The label text uses lastAnswer as stored, not upper-cased, and the label
                        // is green-toned from correctColor when the answer is correct, otherwise
                        // from incorrectColor.
                        val label = "上次作答 ".plus(lastAnswer)
                        val labelSize = UiUtils.packIntSize(10)
                        l4_2.b(
                            label,
                            null,
                            if (isCorrect) theme.AppColors.correctColor.value.toLong() else theme.AppColors.incorrectColor.value.toLong(),
                            labelSize,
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
                            131058
                        )
                    }
                    composer.endReplaceGroup()
                    // This endNode closes the row holding the badge, the weighted element and the
                    // answer label.
                    composer.endNode()
                    // After the row, an element built from the base modifier and 8f comes before
                    // the question text.
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 8f), composer, 6)
                    val questionText = question.question
                    val questionSize = UiUtils.packIntSize(14)
                    val questionLineHeight = UiUtils.packIntSize(20)
                    // The question text is drawn with packed size 14 and line height 20 and with
                    // the same weight K0.l_2.i that branch 0 passes to BilingualText.
                    l4_2.b(questionText, null, 0L, questionSize, null, K0.l_2.i, 0L, null, null, questionLineHeight, 2, false, 2, 0, null, composer, 199680, 3126, 119766)
                    val translation = question.translation
                    val translatedQuestion = translation?.question
                    composer.startReplaceGroup(1607478226)
                    // The translation line appears only when translatedQuestion is non-null,
                    // L5.l_2.b0 returns false for it, and the display mode is not ENGLISH.
                    if (translatedQuestion != null && !L5.l_2.b0(translatedQuestion) && uiState.displayMode != LanguageDisplayMode.ENGLISH) {
                        // The translation's text size comes from LayoutHelpers.spacedTextSize with
                        // 3f and 13, and its line height is packed from 19.
                        val translationSize = layout.LayoutHelpers.spacedTextSize(modifier, 3f, composer, 6, 13)
                        val translationLineHeight = UiUtils.packIntSize(19)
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
                        // The translation is colored from field s of the color scheme, the same
                        // field that the set preview card uses for its count text.
                        l4_2.b(translatedQuestion, null, colorScheme.s, translationSize, null, null, 0L, null, null, translationLineHeight, 2, false, 2, 0, null, composer, 3072, 3126, 119794)
                    }
                    // The closing trace call in this branch is gated by l_2.s(composer) instead of
                    // isTraceInProgress.
                    if (minified.l_2.s(composer)) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
