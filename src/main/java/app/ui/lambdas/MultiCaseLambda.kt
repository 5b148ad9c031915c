package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.BottomBarComposables
import androidx.compose.runtime.currentComposer
import app.ui.compose.ComposeLambda
import minified.runWith

/**
 * One lambda class for several small lambdas; [kind] says which. As a lazy-list key (kinds 2, 3,
 * 18 and 19) it is [first], a key selector, applied to the row's element of [second], a list. As
 * lazy-list item content, kind 1 is the calculation detail's data card, between the hero and the
 * visa section: [first] the record, [second] its result. Kind 11
 * (LiukPracticeFilter's header item) has no body here yet and emits nothing.
 */
class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : kotlin.jvm.internal.Lambda<Any>(3), (Int) -> Any, (Any?, Any?, Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (first as (Any?) -> Any?)((second as List<*>)[index]) as Any

    /** Called as a LazyListScope item's lowered content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (kind == 1) runWith(composer as Composer) { DetailCard() }
        return Unit
    }

    /** The data card: app.ui.compose.ComposeLambda kind 2 (route, dates, absences) in a card. */
    @Composable
    private fun DetailCard() {
        BottomBarComposables.container {
            ComposeLambda(2, first, second)(currentComposer, 0)
        }
    }
}
