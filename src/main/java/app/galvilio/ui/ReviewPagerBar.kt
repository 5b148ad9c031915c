/*
 * Draws the bottom bar of the review pager as a composable function object: a previous button, the
 * position among loaded questions and a next button, with both clicks handed back to the caller.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


/**
 * Pager 底部：上一题 | 位置 | 下一题
 */
class ReviewPagerBar(
    private val onPrevious: () -> Unit,
    private val index: Int,
    private val state: LiukReviewUiState,
    private val onNext: () -> Unit
) : @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = onPrevious,
                enabled = index > 0,
                content = { ComposableLambdas.reviewPreviousButton.Content() }
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "${index + 1}/${state.items.size}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = onNext,
                enabled = index + 1 < state.items.size ||
                        state.page < state.totalPages,
                content = { ComposableLambdas.reviewNextButton.Content() }
            )
        }
    }

}
