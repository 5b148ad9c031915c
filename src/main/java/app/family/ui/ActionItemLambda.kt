package app.family.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.compose.ComposableLambdaWrapper
import app.ui.screens.AppCard
import minified.runWith

/** The family home's card shown when no one else is added yet (ComposableLambdaWrapper 12); its button runs [onAdd]. */
@Suppress("UNCHECKED_CAST")
class ActionItemLambda(
    private val kind: Int,
    private val onAdd: Function0<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runWith(composer) {
        AppCard {
            ComposableLambdaWrapper(12, onAdd as () -> Unit)(currentComposer, 0)
        }
    }
}
