package app.galvilio.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.ValueDecoder
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.LiukHomeUiState
import app.galvilio.ui.LiukScreenContent
import app.galvilio.ui.PrCard

// Rows of the Life in the UK home list (ExamContentBuilder adds them in screen order).

/** The hero card: the stats of a signed-in user ([showStats]), else the guest prompt whose button calls [onLogin]. */
fun LoadingSectionLambda(showStats: Boolean, onLogin: () -> Unit, state: State<LiukHomeUiState>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    ValueDecoder.StatsHeroCard(state.value.stats, state.value.meta?.totalQuestions ?: 0, showStats, onLogin)
}

/** A tappable entry: 3 the official resources, 4 the practice filter, any other kind the sets page. */
fun ActionSectionLambda(kind: Int, onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    PrCard(onClick = onClick) {
        when (kind) {
            3 -> ComposableLambdas.officialResourcesItem
            4 -> ComposableLambdas.startPracticeButton
            else -> ComposableLambdas.setsTitle
        }.Content()
    }
}

/** The chapter practice card: each chapter's row starts a random practice of that chapter ([onStart] gets "random" and the chapter). */
@Suppress("UNCHECKED_CAST")
fun StatedSectionLambda(kind: Int, onStart: Function2<*, *, *>, state: State<LiukHomeUiState>): @Composable LazyItemScope.() -> Unit = {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            LiukScreenContent({ chapter, _ -> (onStart as (String, Int?) -> Unit)("random", chapter) }, state, 0)()
        }
    }
}
