/*
 * Draws one option row of a question's option list. The untyped invoke entry point casts its
 * arguments and hands them to Content, which branches on kind. What state and extra must hold
 * depends on kind: kind 0 needs a LiukPracticeUiState and a (String) -> Unit handler, and any
 * other kind needs a LiukReviewUiState and a Set of chosen ids.
 */
package app.galvilio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.screens.UiUtils
import minified.runWith
import com.obberel.ilrtimer.domain.model.LiukQuestion

/**
 * Renders one option row of a question list.
 * [kind] 0 renders the practice row, any other value the read-only review row.
 */
class QuestionItemRenderer(
    val question: LiukQuestion,
    val state: Any,
    val extra: Any,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** Called as a LazyListScope items' lowered content: (LazyItemScope, index, Composer, changed). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // A scope, index or composer of the wrong type throws ClassCastException here.
        runWith(composer as Composer) { Content(scope as LazyItemScope, index as Int) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val extra = extra as (String) -> Unit
                val state = state as LiukPracticeUiState

                // index must lie within question.options, otherwise the lookup throws; it picks
                // the option id that drives every other argument.
                val id = question.options[index]
                // The click lambda is remembered with extra and id as keys, so it is rebuilt only
                // when the handler or the option changes, and a click passes this row's id to
                // extra.
                UiUtils.OptionItem(
                    id,
                    question.optionText(id),
                    question.optionTranslation(id),
                    state.contentLang,
                    state.displayMode,
                    id in state.selected,
                    id in question.correctAnswerSet(),
                    state.showResult,
                    onClick = remember(extra, id) {
                        { extra(id) }
                    },
                )
            }
            else -> {
                val id = question.options[index]
                val state = state as LiukReviewUiState
                // The review row always passes true for the showResult slot, and a null
                // contentLang becomes an empty string; its no-op click lambda is remembered
                // without keys.
                UiUtils.OptionItem(
                    id,
                    question.optionText(id),
                    question.optionTranslation(id),
                    state.contentLang.orEmpty(),
                    state.displayMode,
                    id in (extra as Set<*>),
                    id in question.correctAnswerSet(),
                    true,
                    false,
                    remember {
                        {}
                    },
                )
            }
        }
    }
}
