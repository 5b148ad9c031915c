package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.MiscHelpers
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute

/**
 * Holder of shared composables, called as `ValueDecoder.X(...)` from Kotlin and Java; Java and
 * lowered callers reach the @Composable members through their lowered form (arguments, composer,
 * changed flags).
 */
object ValueDecoder {
    /**
     * The calculator's visa step under the name its restart lambda (DeferredRenderLambda 2) calls:
     * [MiscHelpers.VisaHistoryStep], the one body of that step.
     */
    @JvmStatic
    fun routeRecordsContent(
        route: ILRRoute,
        savedRecords: List<VisaRecord>,
        records: List<VisaRecord>,
        onAdd: (VisaRecord) -> Unit,
        onRemove: (VisaRecord) -> Unit,
        onNext: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        (@Composable { MiscHelpers.VisaHistoryStep(route, savedRecords, records, onAdd, onRemove, onNext) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
