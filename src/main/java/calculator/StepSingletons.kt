package calculator

import androidx.compose.runtime.Composable
import app.ui.lambdas.ComposableLambdas
import app.ui.lambdas.ItemClickAction
import app.ui.lambdas.ItemSelectAction
import calculator.model.TravelRecord
import calculator.model.VisaRecord

// The calculator steps' row buttons under the names the rows use: the delete icons of the travel
// step (TravelHistoryStep.kt:76) and the visa step (VisaHistoryStep.kt:73), and their clicks
// (ItemClickAction / ItemSelectAction: [kind] 0 hands on the record's id, any other the record).

@Suppress("UNCHECKED_CAST")
object TravelStepSingletons {
    @JvmField val rowAction = ComposableLambdas.lambda21 as @Composable () -> Unit
}

@Suppress("UNCHECKED_CAST")
object VisaStepSingletons {
    @JvmField val rowAction = ComposableLambdas.lambda23 as @Composable () -> Unit
}

@Suppress("UNCHECKED_CAST")
fun TripRowAction(onClick: (Nothing) -> Unit, record: TravelRecord, kind: Int): () -> Unit =
    ItemClickAction(onClick as (Any?) -> Unit, record, kind) as () -> Unit

@Suppress("UNCHECKED_CAST")
fun VisaRowAction(onClick: (Nothing) -> Unit, record: VisaRecord, kind: Int): () -> Unit =
    ItemSelectAction(onClick as (Any?) -> Unit, record, kind) as () -> Unit
