package app.ui.lambdas

/** The travel step's fixed list items (TravelHistoryStep.kt): the empty-history card, the import header and the footer spacer. */
object TravelHistorySingletons {
    @JvmField val emptyRecordsItem = ComposableLambdaGroupG.historyLambdaB as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
    @JvmField val newRecordsHeader = ComposableLambdaGroupG.historyLambdaD as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
    @JvmField val footerItem = ComposableLambdaGroupG.historyLambdaF as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
}
