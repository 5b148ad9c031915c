/*
 * Draws one of two profile blocks from a list of travel records, chosen by kind: kind 0 gives a
 * summary row with the number of recorded trips and the total absence days, and any other kind
 * gives an overlap warning, up to three of the overlapping records and a note that saving is still
 * allowed. The class is itself a composable lambda, so a caller builds it with the list and kind
 * and passes it wherever composable content is expected. Only those two constructor values are
 * kept; nothing else carries over between calls.
 */
package ui.profile

import app.ilr.DateFormats
import app.ui.screens.BottomBarComposables
import theme.AppColors
import calculator.model.TravelRecord
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class TravelComposables(private val travels: List<TravelRecord>, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the count column take all free width, which pushes the
                    // totals column to the right edge of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "已记录出行",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                        Text(
                            "${travels.size} 条",
                            color = AppColors.accent,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "累计离境",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                        // The total is summed again from getAbsenceDays of every record on each
                        // recomposition; two records of 5 and 3 days show "8 天", and an empty list
                        // shows "0 条" and "0 天".
                        var totalDays = 0
                        for (absenceDays in travels) totalDays += absenceDays.getAbsenceDays()
                        Text(
                            "$totalDays 天",
                            color = AppColors.accent,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            else -> {
                // Every kind other than 0 lands here, so a caller that wants the summary must pass
                // exactly 0.
                Column(modifier = Modifier.padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = BottomBarComposables.warningIcon(),
                            contentDescription = null,
                            tint = AppColors.warning
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            "此日期与已有记录重叠",
                            color = AppColors.warning,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // Only the first three overlapping records are listed.
                    for (travel in travels.take(3)) {
                        val entry: String = DateFormats.format(travel.entryDate)
                        val exit: String = DateFormats.format(travel.exitDate)
                        // An empty reason is swapped for a fixed fallback label so the parentheses
                        // never come out empty; reason is read as a non-null string, so no null
                        // case arises here.
                        var insetSide = travel.reason
                        if (insetSide.length == 0) {
                            insetSide = "已有记录"
                        }
                        // A record whose dates format as A and B, with reason "work", becomes "• A
                        // — B（work）".
                        val summary = "• ${entry} — ${exit}（${insetSide}）"
                        Text(
                            summary,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                    }
                    // This note only informs the user; the block itself merges nothing and offers
                    // no save action.
                    Text(
                        "仍可保存。计算时会自动合并去重重叠区间，不会被多算。",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }
    }
}
