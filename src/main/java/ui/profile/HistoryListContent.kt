/*
 * Shows the travel or visa history for one screen type, either as a centred empty state or as a
 * lazy list of record cards. Tapping a card writes that raw list element into the shared selected
 * state, where other code holding the same MutableState can observe it. The screen type only
 * changes the texts, the icon and which card renders each element.
 */
package ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.icons.trip.TravelHistoryIcon
import ui.icons.visa.VisaHistoryIcon

/**
 * 历史记录列表内容:
 *   - screenType=0 → 出行记录空状态/列表
 *   - 其他 → 签证记录空状态/列表
 */
class HistoryListContent(
    private val items: List<Any?>,
    private val selectedState: MutableState<Any?>,
    private val screenType: Int,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // An empty list shows the placeholder instead of a list, and the texts, icon and card all
        // follow the same test: 0 means travel, and any other value means visa.
        if (items.isEmpty()) {
            val emptyText = if (screenType == 0) "暂无出行记录" else "暂无签证记录"
            val hint = if (screenType == 0)
                "完成计算后出行会自动保存到这里,\n也可以点右下角加号手动添加"
            else
                "完成计算后签证会自动保存到这里,\n也可以点右下角加号手动添加"
            // The scaffold padding is applied first, then a further 40dp inset, so the centred
            // column never sits under the bars.
            Box(
                modifier = Modifier.fillMaxSize().padding(padding).padding(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                val color: ColorScheme = MaterialTheme.colorScheme
                Icon(
                    imageVector = if (screenType == 0) TravelHistoryIcon else VisaHistoryIcon,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = color.onSurfaceVariant,
                )
                Text(emptyText, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Text(
                    hint,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
                }
            }
        } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each element is rendered with no stable key, so items are identified by their
            // position in the list.
            items(items) { item ->
                when (screenType) {
                    // The safe cast passes null to the card when an element is not a TripRecord
                    // (or a VisaRecord below), but the click handler still stores the uncast
                    // element. For example, a VisaRecord in a type-0 list shows a trip card with a
                    // null record, and tapping it selects that VisaRecord.
                    0 -> TripRecordCard(
                        record = item as? TripRecord,
                        onClick = { selectedState.value = item }
                    )
                    else -> VisaRecordCard(
                        record = item as? VisaRecord,
                        onClick = { selectedState.value = item }
                    )
                }
            }
        }
        }
    }

}
