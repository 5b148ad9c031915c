package app.galvilio.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.compose.support.ValueDecoder
import app.galvilio.ui.ErrorCard
import app.galvilio.ui.LiukHomeUiState
import app.ui.nav.ListItemContent
import com.obberel.ilrtimer.domain.model.LiukSetInfo

/** The home's error, when its last load failed. */
fun StateCardLambda(state: State<LiukHomeUiState>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    state.value.error?.let { ErrorCard(it) }
}

/**
 * The first [shown] sets, each ListItemContent kind 3 (its progress from the stats; a tap hands its
 * number to [onStartSet]), then a card for the rest that opens the sets page ([onMore]).
 */
@Suppress("UNCHECKED_CAST")
fun SetListLambda(sets: List<LiukSetInfo>, state: State<LiukHomeUiState>, onStartSet: Function1<*, *>, onMore: () -> Unit, shown: Int): @Composable LazyItemScope.() -> Unit = {
    val itemScope = this
    val onSetClick = remember(onStartSet) { { set: LiukSetInfo -> (onStartSet as (Int) -> Unit)(set.setNo) } }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val row = ListItemContent(sets, onSetClick, state, 3)
        for (index in 0 until minOf(shown, sets.size)) row(itemScope, index, currentComposer, 0)
        if (sets.size > shown) ValueDecoder.MoreSetsCard(onMore, sets.size - shown)
    }
}
