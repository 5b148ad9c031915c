package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.screens.BottomBarComposables
import calculator.model.TravelRecord
import minified.runWith

/** The travel step's header item: a card holding TravelSummaryContent kind 0 (title, count of [records], [totalDays]). */
class HeaderItemLambda(
    @JvmField val records: List<TravelRecord>,
    @JvmField val totalDays: Int,
) : (Any?, Any?, Any?) -> Any? {
    /** Called as a LazyListScope item's lowered content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        BottomBarComposables.container {
            TravelSummaryContent(totalDays, 0, records).invoke(currentComposer, 0)
        }
    }
}
