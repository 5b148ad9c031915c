/*
 * Fills a lazy list in a fixed order: a header, the existing travel records or an empty
 * placeholder, an optional block of new records, a state-driven item, an action item with the save
 * and dismiss callbacks, and a footer. Record rows go through items with a key lambda, a content
 * type lambda and a row lambda all built over the same list, so the count passed matches the list
 * those lambdas index. New records are first filtered down to ids not present among the existing
 * ones.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.calculator.RecordContentTypeLambda
import app.ui.compose.ValueMapperLambda
import app.ui.calculator.VisaRecordLambda
import app.ui.common.ListContentTypeLambda
import calculator.model.TravelRecord

/**
 * The two click callbacks go to different row lambdas: onRecordClick to existing rows and
 * onNewRecordClick to new rows.
 */
class VisaRecordList(
    val existingRecords: List<TravelRecord>,
    val newRecords: List<TravelRecord>,
    val totalDays: Int,
    val onRecordClick: (TravelRecord) -> Unit,
    val onNewRecordClick: (TravelRecord) -> Unit,
    val expandedState: MutableState<Boolean>,
    val onSave: () -> Unit,
    val onDismiss: () -> Unit,
) : Function1<LazyListScope, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The header receives existingRecords and totalDays, so it reflects the full existing
        // list, not the filtered new one.
        scope.item(
            content = composableLambdaInstance(
                -617725217,
                true,
                HeaderItemLambda(existingRecords, totalDays),
            ) as (@Composable LazyItemScope.() -> Unit)
        )
        // An empty existing list shows the shared placeholder item instead of zero rows.
        if (existingRecords.isEmpty()) {
            scope.item(content = TravelHistorySingletons.emptyRecordsItem)
        } else {
            val keyMapper = ValueMapperLambda(6)
            scope.items(
                existingRecords.size,
                IndexKeyLambda(0, keyMapper, existingRecords),
                RecordContentTypeLambda(existingRecords, 2),
                composableLambdaInstance(
                    -632812321,
                    true,
                    VisaRecordLambda(existingRecords, onRecordClick, 1),
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        }

        // The new-records header is added whenever newRecords is non-empty, even if filtering
        // removes every entry. For existing ids {a, b} and new records [b, c], newOnly is [c], and
        // one row follows the header.
        if (newRecords.isNotEmpty()) {
            scope.item(content = TravelHistorySingletons.newRecordsHeader)
            // Only records whose id is not already among the existing ones
            val existingIds = existingRecords.map { it.id }.toSet()
            val newOnly = newRecords.filter { it.id !in existingIds }

            val keyMapper = ValueMapperLambda(7)
            // Count, key, content type and row lambda all use newOnly, so every index the lambdas
            // receive is within that list.
            scope.items(
                newOnly.size,
                IndexKeyLambda(1, keyMapper, newOnly),
                ListContentTypeLambda(newOnly, 3),
                composableLambdaInstance(
                    -632812321,
                    true,
                    NewRecordItemLambda(newOnly, onNewRecordClick, 0),
                ) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        }

        // expandedState is the only input given to this item.
        scope.item(
            content = composableLambdaInstance(
                -1491994808,
                true,
                StateContentLambda(expandedState, 2),
            ) as (@Composable LazyItemScope.() -> Unit)
        )
        // onSave and onDismiss are both handed to this one item.
        scope.item(
            content = composableLambdaInstance(
                -1925958489,
                true,
                ActionLambda(3, onSave, onDismiss),
            ) as (@Composable LazyItemScope.() -> Unit)
        )

        // The footer is always last, after the action item.
        scope.item(content = TravelHistorySingletons.footerItem)
    }
}
