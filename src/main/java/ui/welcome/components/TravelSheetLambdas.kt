/*
 * Holds ready-made composable lambdas with fixed Chinese text for the travel sheet, so callers
 * such as TravelSheetDropdownContent can pass them straight into slot parameters like label and
 * text. Most are a single Text call. Two are warning banners that place an icon beside message
 * text: one tinted WarningColor for long absences, and one tinted ErrorColor for a bad date order.
 * Each lambda is built once with the object and shared by every caller.
 */
package ui.welcome.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ErrorColor
import theme.WarningColor

internal object TravelSheetLambdas {
    /**
     * The hint says the destination is optional and shown on the PDF; exampleCity gives sample
     * values in both Chinese and English.
     */
    val destinationHint = @Composable { Text("目的地（可选 · 显示在 PDF 上）") }
    val exampleCity = @Composable { Text("例如：北京, 中国 / Tokyo, Japan") }
    val leaveReasonHint = @Composable { Text("离境原因（可选）") }
    val exampleReasons = @Composable { Text("例如：探亲、商务出差、度假") }
    val specialCaseLabel = @Composable { Text("特殊情况（CR 2.3 允许离境）") }
    val normalLeaveLabel = @Composable { Text("普通离境") }
    val evidenceDescription = @Composable { Text("证据描述") }

    /**
     * This banner has no day check of its own; the 180-day figure appears only in its message
     * text.
     */
    val overstayWarning = @Composable {
        // Top alignment keeps the icon level with the title line while the two-line column below
        // grows downward.
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                Icons.Filled.Warning,
                contentDescription = null,
                tint = WarningColor
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The title at 12sp sits above an 11sp body, both in WarningColor.
            Column {
                Text(
                    text = "离境时间超过 180 天",
                    color = WarningColor,
                    fontSize = 12.sp,
                    fontWeight = K0.l_2.j
                )
                Text(
                    text = "这可能影响您的 ILR 申请。如果属于允许情况，请在上方标记并准备相关证据。",
                    color = WarningColor,
                    fontSize = 11.sp
                )
            }
        }
    }

    /**
     * This is a single-line banner, so it centres the icon vertically and uses an 8dp gap instead
     * of the 6dp gap in the overstay banner.
     */
    val returnDateMustBeAfterLeave = @Composable {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Warning,
                contentDescription = null,
                tint = ErrorColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "返回日期必须晚于离开日期",
                color = ErrorColor,
                fontSize = 12.sp
            )
        }
    }
}
