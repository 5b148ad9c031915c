/*
 * Renders one of two views over a shared state holder and reports taps through a single
 * two-argument callback. The constructor's index picks the view: 0 lists the chapters with their
 * totals and attempted counts, 1 shows the filter's count line and start row, and any other value
 * shows that same filter content on an elevated surface. Each view casts uiState.value to the type
 * it needs, so the caller must pass a home state for index 0 and a filter state for every other
 * index. Chapter taps call onAction(chapter, null); the start row calls onAction(null,
 * questionCount).
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ChapterComposables
import app.ui.screens.BottomBarComposables
import app.ui.theme.AccentColor
import calculator.model.ChapterList

/**
 * The first callback argument carries a chapter from a chapter row, and the second carries the
 * filter's question count from the start row.
 */
internal class LiukScreenContent(
    val onAction: (Int?, Int?) -> Unit,
    val uiState: State<*>,
    val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> HomeContent()
            1 -> FilterContent()
            else -> FilterSurface()
        }
    }

    @Composable
    private fun HomeContent() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.MenuBook,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AccentColor
            )
            Spacer(modifier = Modifier.padding(4.dp))
            Text("章节练习", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(modifier = Modifier.height(6.dp))
        ChapterList.forEach {
            // Takes the count from the first matching entry in meta's chapter list; a null meta,
            // null list or missing chapter all give 0.
            val meta = (uiState.value as LiukHomeUiState).meta?.chapters?.firstOrNull { chapter -> chapter.chapter == it }?.count ?: 0
            // Takes the attempted value for the same chapter from the per-chapter stats, falling
            // back to 0 in the same way.
            val stats = (uiState.value as LiukHomeUiState).stats?.perChapter?.firstOrNull { chapter -> chapter.chapter == it }?.attempted ?: 0
            // The click lambda captures this chapter, so each row reports its own chapter.
            ChapterComposables.chapterRow(
                chapter = it,
                total = meta,
                attempted = stats,
                onClick = { onAction(it, null) }
            )
            // Divider between rows, none after the last chapter
            if (it != ChapterList.last()) {
                BottomBarComposables.rowDivider()
            }
        }
    }

    @Composable
    private fun FilterContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // A null count hides this line, while a count such as 25 shows it along with the
            // spacer below.
            val count = (uiState.value as LiukPracticeFilterUiState).questionCount
            if (count != null) {
                Text(
                    "共 ${count} 题",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            val startCount = (uiState.value as LiukPracticeFilterUiState).questionCount
            // Only a count of exactly 0 disables the row: a count of 0 disables it, while null or
            // 12 leave it enabled.
            val enabled = startCount == null || startCount != 0
            BottomBarComposables.entryRow(
                label = "开始练习",
                onClick = { onAction(null, (uiState.value as LiukPracticeFilterUiState).questionCount) },
                enabled = enabled
            )
        }
    }

    @Composable
    private fun FilterSurface() {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 8.dp
        ) {
            // Same content as index 1, wrapped on a surface with 8 dp of shadow.
            FilterContent()
        }
    }
}
