package app.galvilio.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import theme.BrandPrimary

/**
 * Bottom bar of the mock exam screen.
 * switchId 0 draws the bar's row, any other value wraps it in a surface.
 */
class MockExamLambda private constructor(
    private val switchId: Int,
    private val viewModel: CoroutineScope,
    private val pagerState: PagerState,
    private val uiState: State<MockExamUiState>,
    private val actions: MockExamViewModel
) {
    /**
     * Takes the scope first and yields switchId 0, the bare row.
     */
    constructor(
        viewModel: CoroutineScope,
        pagerState: PagerState,
        uiState: State<MockExamUiState>,
        actions: MockExamViewModel
    ) : this(0, viewModel, pagerState, uiState, actions)

    /**
     * Same types as above in another order; putting uiState first is what selects switchId 1, the
     * surface wrapper.
     */
    constructor(
        uiState: State<MockExamUiState>,
        viewModel: CoroutineScope,
        pagerState: PagerState,
        actions: MockExamViewModel
    ) : this(1, viewModel, pagerState, uiState, actions)

    @Composable
    operator fun invoke() {
        when (this.switchId) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val value = uiState.value
                    // Counts questions the state reports as answered; an empty list gives 0.
                    val answeredCount = value.questions.let { qs ->
                        if (qs.isNotEmpty()) qs.count {
                            value.isQuestionAnswered(it)
                        } else 0
                    }
                    // Shows answered over total, e.g. 3 answered of 20 questions reads 3/20.
                    Text(
                        "已答 $answeredCount/${uiState.value.questions.size}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Takes the free width so the counter stays left and the controls sit right.
                    Spacer(Modifier.weight(1f))
                    // Disabled on page 0, so this button never targets a page below 0.
                    IconButton(onClick = {
                        viewModel.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }, enabled = pagerState.currentPage > 0) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                    }
                    IconButton(onClick = {
                        viewModel.launch {
                            // Clamped to the last index: with 20 questions, page 19 is the highest
                            // target.
                            pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(uiState.value.questions.size - 1))
                        }
                    }, enabled = pagerState.currentPage < uiState.value.questions.size - 1) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                    Spacer(Modifier.padding(2.dp))
                    // Pressing only shows the submit confirmation; any further step is left to
                    // actions.
                    Button(
                        onClick = {
                            actions.uiState.update { it.copy(showSubmitConfirm = true) }
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary)
                    ) {
                        Text("交卷")
                    }
                }
            }
            else -> {
                // Hidden while loading or with no questions; with an empty list the next-button
                // bound would be -1.
                if (!uiState.value.isLoading && uiState.value.questions.isNotEmpty()) {
                    Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 0.dp) {
                        // The scope-first argument order builds a switchId 0 instance, so the row
                        // is drawn inside the surface.
                        MockExamLambda(viewModel, pagerState, uiState, actions)()
                    }
                }
            }
        }
    }
}
