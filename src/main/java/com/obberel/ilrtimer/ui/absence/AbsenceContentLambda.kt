/*
 * Renders one small piece of absence-screen content chosen by stateIndex, from an untyped content
 * value that each branch casts to the type it expects. invoke adapts the class to the lowered
 * (Composer, Int) form so it can be passed where a composable lambda is expected, and it always
 * passes 0 as the changed flags. A content value that does not match its index fails the cast with
 * ClassCastException during composition.
 */
package com.obberel.ilrtimer.ui.absence

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import calculator.model.ViolatingPeriod
import app.ilr.DateFormats
import visa.residence.TripItem
import app.state.AppUiState
import theme.ChipTextColor
import theme.HighlightColor

/** 按索引渲染的卡片 / 标签内容：
 *  - 0 → 预设标签 Text(preset.label)
 *  - 1 → "已保存出行 (N)"
 *  - 2 → "倒计时记录 (N)"
 *  - 3 → 超限时段行（日期区间、离境与超出天数、徽标）
 *  - 其余 → 出行天数标签 */
class AbsenceContentLambda(
    private val content: Any,
    private val stateIndex: Int,
) : (Composer, Int) -> Unit {
    // Handed to rememberComposableLambda as its block, so it is the lowered (Composer, Int) function.
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)

    @Composable
    fun Content() {
        // stateIndex is fixed per instance, so one instance always draws the same branch; any
        // value other than 0 to 3, negatives included, renders the trip chip.
        when (stateIndex) {
            0 -> Text(text = (content as WindowPreset).label)

            1 -> Text(text = "已保存出行 (${(content as AppUiState).savedTravelRecords.size})")

            // Cast to List<*> so only the size is read; the element type is never checked.
            2 -> Text(text = "倒计时记录 (${(content as List<*>).size})")

            3 -> {
                val period = content as ViolatingPeriod
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the text column take the width left after the badge, which
                    // keeps the badge at the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "${DateFormats.format(period.startDate)} — ${DateFormats.format(period.endDate)}",
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Text(
                            text = "离境 ${period.totalDays} 天 · 超出 ${period.excessDays} 天",
                            color = HighlightColor,
                            fontSize = 12.sp,
                        )
                    }
                    // Circular badge on a HighlightColor background at 12% alpha; what it shows
                    // comes from AbsenceCheckerLambdas.lambda4.
                    Surface(
                        shape = CircleShape,
                        color = HighlightColor.copy(alpha = 0.12f),
                        content = AbsenceCheckerLambdas.lambda4 as @Composable () -> Unit,
                    )
                }
            }

            else -> {
                val trip = content as TripItem
                Text(
                    text = "${trip.daysInWindow} 天",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = ChipTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
