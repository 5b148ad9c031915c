package app.galvilio.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.compose.support.ValueDecoder
import app.galvilio.ui.ErrorCard
import app.galvilio.ui.LiukHomeUiState
import com.obberel.ilrtimer.domain.model.LiukSetInfo

/** The home's error, when its last load failed. */
fun StateCardLambda(state: State<LiukHomeUiState>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    state.value.error?.let { ErrorCard(it) }
}

/**
 * The first [shown] sets, each with the user's progress from the stats ([onStartSet] gets its
 * number), then a card for the rest that opens the sets page ([onMore]).
 */
@Suppress("UNCHECKED_CAST")
fun SetListLambda(sets: List<LiukSetInfo>, state: State<LiukHomeUiState>, onStartSet: Function1<*, *>, onMore: () -> Unit, shown: Int): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        sets.take(shown).forEach { set ->
            val attempted = state.value.stats?.perSet?.find { it.setNo == set.setNo }?.attempted ?: 0
            ValueDecoder.SetPreviewCard(set.setNo, set.count, attempted) { (onStartSet as (Int) -> Unit)(set.setNo) }
        }
        if (sets.size > shown) ValueDecoder.MoreSetsCard(onMore, sets.size - shown)
    }
}
