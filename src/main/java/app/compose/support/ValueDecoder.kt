package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galvilio.ui.StatsHeroCardContent
import com.obberel.ilrtimer.domain.model.LiukStats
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

    // Life in the UK screens
    /**
     * The Life in the UK home's hero card (StatsRecomposeLambda 0 restarts it): the stats and the
     * bank progress for a signed-in user, otherwise the guest prompt with [onLogin]; its body is
     * [StatsHeroCardContent].
     */
    @JvmStatic
    @Composable
    fun StatsHeroCard(stats: LiukStats?, totalQuestions: Int, showStats: Boolean, onLogin: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(18.dp)) { StatsHeroCardContent(showStats, stats, totalQuestions, onLogin).Content() }
        }
    }
}
