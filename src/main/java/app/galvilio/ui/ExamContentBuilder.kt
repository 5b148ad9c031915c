package app.galvilio.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.galvilio.cards.SetListLambda
import app.galvilio.cards.StateCardLambda
import app.galvilio.common.HistorySectionLambda
import app.galvilio.lambdas.ActionSectionLambda
import app.galvilio.lambdas.LoadingSectionLambda
import app.galvilio.lambdas.StatedSectionLambda

/**
 * Builds the home list. Each scope.item call adds one row, so the order of calls is the order on
 * screen.
 */
@Suppress("UNCHECKED_CAST")
class ExamContentBuilder(
    val loading: Boolean,
    val onBack: () -> Unit,
    val uiState: State<LiukHomeUiState>,
    val onSelect: () -> Unit,
    val header: Function2<*, *, *>,
    val onStart: () -> Unit,
    val content: Function1<*, *>,
    val footer: Function1<*, *>,
    val onRetry: () -> Unit,
    val emptyContent: Function1<*, *>,
    val onShowAll: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = LoadingSectionLambda(loading, onBack, uiState, 1))
        scope.item(content = StateCardLambda(uiState, 1))
        scope.item(content = LiukHomeStaticItems.topSection)
        scope.item(content = ActionSectionLambda(4, onSelect))
        scope.item(content = StatedSectionLambda(10, header, uiState))

        // A null meta counts as no sets. The value is read once per build, so the set
        // rows follow the state at the moment this runs.
        val sets = uiState.value.meta?.sets ?: emptyList()
        // The set list is only shown when the meta data offers at least one set
        if (!sets.isEmpty()) {
            scope.item(content = ActionSectionLambda(5, onStart))
            scope.item(content = SetListLambda(sets, uiState, content, onStart, 4))
        }

        // The two settings rows share footer and state and differ only in the last argument, 0
        // then 1.
        scope.item { LiukHomeItemLambda(footer as (String) -> Unit, uiState, 0)(this) }
        scope.item { LiukHomeItemLambda(footer as (String) -> Unit, uiState, 1)(this) }
        scope.item(content = LiukHomeStaticItems.middleSection)
        scope.item(content = HistorySectionLambda(1, onRetry, uiState, emptyContent, false))
        scope.item(content = LiukHomeStaticItems.bottomSection)
        scope.item(content = ActionSectionLambda(3, onShowAll))
    }
}

/** The home list under the name LiukHomeScaffoldLambda builds it by. */
typealias LiukHomeListContent = ExamContentBuilder
