/*
 * Two content holders whose invoke draws a card or row body; the scope argument is accepted but
 * never read. One shows a saved calculation's name above its residence progress, the other a
 * language's flag beside its name.
 */
package app.ui.contentlambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import calculator.model.CalculationResult
import calculator.model.ILRCalculationRecord
import com.obberel.ilrtimer.domain.model.AppLanguage

/** Body of a saved calculation's card: its name and the days resident of days required. */
class CalculationCardContent(val kind: Int, val record: ILRCalculationRecord, val result: CalculationResult) {
    @Composable
    operator fun invoke(scope: Any?) {
        // A record without a name shows an empty line instead of failing.
        Text(record.calculationName ?: "", fontWeight = FontWeight.SemiBold)
        // Shows days resident over days required, e.g. 420 / 1825.
        Text("${result.totalResidenceDays} / ${result.requiredDays}", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A language row: flag and name. */
class LanguageRowContent(val language: AppLanguage, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        // There is 14dp of padding at the sides and 10dp above and below; flag and name sit 10dp
        // apart and are vertically centred.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(language.flag)
            Text(language.displayName)
        }
    }
}
