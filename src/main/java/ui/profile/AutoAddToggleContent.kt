package ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.state.MainViewModel

/**
 * The auto-add switch of the auto-add settings card, the auto-add row of app/ui/compose/ComposeLambda: [enabled]
 * with its summary, and a switch that writes a change through [MainViewModel.setFlag].
 */
@Composable
internal fun AutoAddToggleContent(viewModel: MainViewModel, compact: Boolean, enabled: State<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = "自动加入活跃记录", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(
                text = if (enabled.value) "已开启 · 新增的出行会自动同步到倒计时记录" else "已关闭 · 出行只会保存到出行库,不影响倒计时",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
        Switch(checked = enabled.value, onCheckedChange = viewModel::setFlag)
    }
}
