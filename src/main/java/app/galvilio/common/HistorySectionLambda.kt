package app.galvilio.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.galvilio.ui.LiukHomeUiState
import app.ui.lambdas.ScreenContentLambda4

/**
 * The mock exam section, ScreenContentLambda4 kind 6: 全真模拟 with the pass count and best score
 * from the stats, 开始模拟考试 ([onStart]), then the recent exams, each opening its result ([onOpen]
 * gets the exam's id).
 */
fun HistorySectionLambda(kind: Int, onStart: () -> Unit, state: State<LiukHomeUiState>, onOpen: Function1<*, *>, expanded: Boolean): @Composable LazyItemScope.() -> Unit = {
    ScreenContentLambda4(v4.a_2 { onStart() }, state, onOpen, 6)(currentComposer, 0)
}
