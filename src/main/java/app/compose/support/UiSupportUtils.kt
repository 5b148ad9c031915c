package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lambdas.ResultHeroLambda
import calculator.model.ILRCalculationRecord
import kotlinx.datetime.LocalDate
import ui.profile.BulletLine

/**
 * Holder of shared composables, called as `UiSupportUtils.x(...)` from Kotlin and Java; Java and
 * lowered callers reach the @Composable members through their lowered form (arguments, composer,
 * changed flags). Members a caller reaches in another argument order take that order and run the
 * composable in the composer they are handed.
 */
open class UiSupportUtils {
    companion object {
        /** One line of a bulleted list (the text carries its own mark): [BulletLine]. */
        @JvmStatic
        fun BulletRow(composer: Composer, changed: Int, text: String) {
            (@Composable { BulletLine(text) } as (Composer, Int) -> Unit)(composer, changed)
        }

        /**
         * The calculation detail's hero card: status, route and the days to the earliest application
         * date as of [today]; its body is the lowered [ResultHeroLambda] (CalculationDetailScreen.kt:127).
         */
        @JvmStatic
        fun ResultHeroForRecord(record: ILRCalculationRecord, today: LocalDate, composer: Composer, changed: Int) {
            (@Composable {
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), shadowElevation = 1.dp) {
                    Column(modifier = Modifier.padding(20.dp)) {
                        (ResultHeroLambda(record.result, record, record.result.daysUntilWindowStart(today)) as @Composable () -> Unit)()
                    }
                }
            } as (Composer, Int) -> Unit)(composer, changed)
        }
    }
}
