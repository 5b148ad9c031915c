package app.ui.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.BottomBarComposables
import calculator.model.CalculationResult
import kotlinx.datetime.LocalDate
import theme.AppColors
import minified.runWith

/**
 * The results step's hero item: status, route and days until the earliest application day
 * counted from [today], laid out like [ResultHeroLambda] does for a saved record. LazyColumnContentBuilder
 * passes kind 2.
 */
class DateResultLambda(
    @JvmField val kind: Int,
    @JvmField val result: CalculationResult,
    @JvmField val today: LocalDate,
) : (Any?, Any?, Any?) -> Any? {
    /** Called as a LazyListScope item's lowered content: (LazyItemScope, Composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        BottomBarComposables.container {
            val daysLeft = result.daysUntilWindowStart(today)
            Text(
                text = if (result.isEligible) "\u7b26\u5408\u8d44\u683c" else "\u6b63\u5728\u51c6\u5907",
                color = AppColors.color, fontSize = 22.sp, fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(4.dp))
            Text(text = result.route.serverValue, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            Spacer(Modifier.height(4.dp))
            Text(
                text = if (daysLeft == 0) "\u73b0\u5728\u53ef\u4ee5\u7533\u8bf7" else "\u8ddd\u6700\u65e9\u53ef\u7533\u8bf7\u65e5 " + daysLeft + " \u5929",
                color = AppColors.color, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
