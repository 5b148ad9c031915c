package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import calculator.model.ChapterTitles

/** Composables of the Life in the UK chapters. */
object ChapterComposables {
    /**
     * One chapter of the chapter practice list: "第N章·" and its name, then how many of its
     * [total] questions were [attempted] and a chevron; a tap calls [onClick].
     */
    @JvmStatic
    @Composable
    fun chapterRow(chapter: Int, total: Int, attempted: Int, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("第${chapter}章·${ChapterTitles.titleOf(chapter)}", modifier = Modifier.weight(1f), fontSize = 14.sp)
            Text("$attempted/$total", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Icon(Icons.Filled.ChevronRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
