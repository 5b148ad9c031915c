/*
 * Supplies the item content for a lazy list, drawing one of three row types from the shared items
 * list by index. The four-argument invoke receives the untyped scope, index, Composer and change
 * flags, then hands scope and index to the composable invoke through runWith. The kind value fixes
 * how every element is cast and rendered, so all elements of items must be of the type that kind
 * expects.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import app.ui.callbacks.ActionCallback
import minified.body
import minified.runWith
import com.obberel.ilrtimer.domain.model.FamilyProfile

class LazyItemContent(
    private val items: ArrayList<Any?>,
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** Called as a lazy list's lowered item content (LazyItemScope, index, Composer, changed). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) { invoke(scope as LazyItemScope, index as Int) }
        return Unit
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // kind 0 casts to TravelRecord, 1 to VisaRecord, and any other value to FamilyProfile; an
        // element of the wrong type fails at the cast with a ClassCastException.
        when (kind) {
            0 -> {
                val travel = items[index] as TravelRecord
                // remember keyed on onAction and the record keeps the same click object across
                // recompositions, and builds a new one only when either key changes.
                val onClick = remember(onAction, travel) { ItemClickAction(onAction, travel, 1) }
                BottomBarComposables.itemCard(onClick = onClick::invoke, content = body(RouteTextContent(travel, 1)))
            }
            1 -> {
                val visa = items[index] as VisaRecord
                val onClick = remember(onAction, visa) { ItemSelectAction(onAction, visa, 1) }
                BottomBarComposables.itemCard(onClick = onClick::invoke, content = body(VisaTextLambda(visa, 1)))
            }
            else -> {
                val family = items[index] as FamilyProfile
                val onClick = remember(onAction, family) { ActionCallback(6, onAction, false, family) }
                // Family rows are always drawn unselected and collapsed, since both flags are
                // passed as false here.
                Continuations.familyProfileItem(family, selected = false, expanded = false, onClick = onClick)
            }
        }
    }
}
