/*
 * Composes four kinds of practice-screen content from one captured LiukPracticeUiState and
 * LiukQuestion, picked by variant. Variants 0, 1 and 2 are list items that each forward selected
 * fields to a UiUtils function: the question card, the result banner and the explanation card. Any
 * other variant builds a question card body: it opens a layout node and adds a badge block only
 * for multi-choice questions. It then adds the bilingual question text, and the topic only when
 * that is non-blank. Every branch casts its untyped arguments, tries to skip, and brackets its
 * work with trace events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galvilio.ui

import R.P3_2
import R.l4_2
import androidx.compose.ui.unit.sp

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

import com.obberel.ilrtimer.domain.model.LiukQuestion

/** PracticeQuestionView 中的列表条目（variant 0–2）与 QuestionCard 的卡片内容。 */
@OptIn(InternalComposeApi::class)
class PracticeQuestionLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Unlike PracticeLessonLambda, variant is passed explicitly; both constructors store the same
     * three values and differ only in parameter order.
     */
    val variant: Int
    val state: LiukPracticeUiState
    val question: LiukQuestion

    constructor(state: LiukPracticeUiState, question: LiukQuestion, variant: Int) {
        this.variant = variant
        this.state = state
        this.question = question
    }

    constructor(question: LiukQuestion, state: LiukPracticeUiState, variant: Int) {
        this.variant = variant
        this.question = question
        this.state = state
    }

    /**
     * p1 is cast to the list item scope in variants 0 to 2 and to the card scope otherwise; p2
     * must be a Composer and p3 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // changed 16 masks to 16 and may skip; 17 masks to 17 and always recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        244476303,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeQuestionView.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:247)",
                    )
                }
                // The whole state and question are passed, so questionCard decides which fields it
                // reads.
                runWith(composer) { app.ui.screens.UiUtils.questionCard(state, question) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -56571286,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeQuestionView.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:269)",
                    )
                }
                // A null correctAnswers becomes an empty string, so resultBanner always gets a
                // non-null answer string. isCorrect and timerSeconds come from the same state
                // object.
                runWith(composer) { app.ui.screens.UiUtils.resultBanner(
                    state.isCorrect,
                    question.correctAnswers ?: "",
                    state.timerSeconds,
                    state,
                ) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -303313311,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeQuestionView.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:277)",
                    )
                }
                // translation?.explanation is null when the question has no translation and is
                // passed on as null. contentLang and displayMode are forwarded so the card chooses
                // what to show.
                runWith(composer) { app.ui.screens.UiUtils.liukExplanationCard(
                    question.explanation,
                    question.translation?.explanation,
                    state.contentLang,
                    state.displayMode,
                ) }
                if (isTraceInProgress()) traceEventEnd()
            }

            else -> {
                val cardScope = p1 as A.w_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1134914520,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.QuestionCard.<anonymous> (LiukPracticeScreen.kt:394)",
                    )
                }
                // 18 is passed to b_2.g on the companion modifier to build the modifier of the
                // column node that holds the card body.
                val padding = 18f
                val modifierCompanion = X.o_2.f
                val columnModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, padding)
                val measurePolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = X.a_2.c(composer, columnModifier)
                val nodeFactory = v0.j.b
                if (composer.applier == null) {
                    invalidApplier()
                }
                // The node is created on first insertion and reused on recomposition; children
                // emitted below become its content.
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
                // The replace group wraps the conditional block, so adding or removing it when
                // isMultiChoice changes does not shift the slots of the text and topic after it.
                composer.startReplaceGroup(15433231)
                if (question.isMultiChoice()) {
                    // The badge content is the shared ProgressLambdas.scoreSummary instance rather
                    // than a per-question lambda; the 10-size call after it sits inside the same
                    // group.
                    P3_2.a(
                        null,
                        H.e_2.b(6f),
                        e0.q_2.b(AppColors.accent.value.toLong(), 0.15f),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ProgressLambdas.scoreSummary,
                        composer,
                        12582912,
                        121,
                    )
                    A.d_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 10f),
                        composer,
                        6,
                    )
                }
                composer.endReplaceGroup()
                // The question and its optional translation go to BilingualText with contentLang
                // and displayMode; a null translation passes through as null.
                runWith(composer) { BilingualText(
                    question.question,
                    question.translation?.question,
                    state.contentLang,
                    state.displayMode,
                    modifierCompanion,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    translationFontSize = 15.sp,
                    translationLineHeight = 22.sp,
                    fontWeight = K0.l_2.i,
                ) }
                val t: String? = question.topic
                // Blank topics count as absent: null, "" and "   " all become null and nothing
                // below is emitted. Any non-blank topic is shown untrimmed.
                val topic: String? = t?.takeIf { it.isNotBlank() }
                // A second replace group isolates the optional topic block in the same way.
                composer.startReplaceGroup(15466396)
                if (topic != null) {
                    A.d_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 10f),
                        composer,
                        6,
                    )
                    val topicFontSize = UiUtils.packIntSize(11)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // colorScheme.s colours the topic, the same member the header uses for its
                    // chapter label.
                    val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        topic,
                        null,
                        colorScheme.s,
                        topicFontSize,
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
                }
                // 共用辅助调用，返回值决定是否结束追踪
                if (minified.l_2.s(composer)) traceEventEnd()
            }
        }
    }
}
