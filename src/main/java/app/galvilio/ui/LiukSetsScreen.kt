/*
 * Lists the question sets with each set's progress and sends the user into practice or a timed
 * mock. The main LiukSetsScreen collects the view model's uiState and asks it to refresh when the
 * screen enters composition. It then shows a loading box, or an optional error card above one
 * SetCard per set. Tapping a card opens SetStartDialog through local selectedSet state. A second
 * overload maps the callbacks onto navigation by set number, and liukSetItems builds the same
 * cards with string set numbers.
 */
package app.galvilio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obberel.ilrtimer.domain.model.LiukSetProgress

@Composable
fun LiukSetsScreen(
    onBack: () -> Unit,
    onStartSetPractice: (LiukSetProgress, Boolean) -> Unit,
    onStartSetMock: (LiukSetProgress) -> Unit,
    viewModel: LiukSetsViewModel = viewModel(factory = LiukSetsViewModel.factory),
) {
    val state by viewModel.uiState.collectAsState()
    // Holds the set whose start dialog is open, and null means no dialog. It is kept only with
    // remember, so it is lost on a configuration change.
    var selectedSet by remember { mutableStateOf<LiukSetProgress?>(null) }

    // Reload the sets whenever the screen enters the composition.
    DisposableEffect(Unit, null) {
        viewModel.refresh()
        // There is nothing to release. The keys Unit and null never change, so the refresh does
        // not run again while the screen stays composed.
        onDispose { }
    }

    Scaffold(
        topBar = { ScreenTopBar(title = "小题题集", onBack = onBack) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        when {
            // Each refresh sets isLoading to true before fetching, so the list is replaced by
            // LoadingBox until loadSets returns.
            state.isLoading -> LoadingBox()
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    // The error card sits above the sets. After a failed fetch the sets are an
                    // empty list, so only the card appears.
                    state.error?.let { error -> item { ErrorCard(error) } }
                    items(state.sets) { set ->
                        SetCard(
                            progress = set,
                            onClick = { selectedSet = set },
                            onMock = { onStartSetMock(set) },
                        )
                    }
                }
            }
        }
    }

    // Each action calls back first and then clears selectedSet, which removes the dialog. The
    // dialog's mock choice goes through onStartSetPractice with true, not through onStartSetMock.
    selectedSet?.let { s ->
        SetStartDialog(
            progress = s,
            onPractice = {
                onStartSetPractice(s, false)
                selectedSet = null
            },
            onMock = {
                onStartSetPractice(s, true)
                selectedSet = null
            },
            onDismiss = { selectedSet = null },
        )
    }
}

/**
 * The sets page as the liuk_sets route calls it: the set's number goes to the practice route (mode
 * "set") or to the mock exam route.
 */
@Composable
fun LiukSetsScreen(
    exitMockPractice: () -> Unit,
    onNavigateToPracticeSet: (Int, String) -> Unit,
    onNavigateToMockExam: (Int) -> Unit,
) = LiukSetsScreen(
    onBack = exitMockPractice,
    onStartSetPractice = { set, mock -> if (mock) onNavigateToMockExam(set.setNo) else onNavigateToPracticeSet(set.setNo, "set") },
    onStartSetMock = { onNavigateToMockExam(it.setNo) },
)

@Composable
internal fun SetBadge(count: Int, selected: Boolean) {
    // SetCard passes allDone as selected, so a fully attempted set switches the badge from
    // StatusInfo to StatusBad.
    val c = if (selected) StatusBad else StatusInfo
    Box(
        Modifier.size(38.dp)
            .clip(CircleShape)
            .background(c.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "$count",
            color = c,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * The sets as LiukSetsContent lists them: tapping a card marks its set pending (the start dialog),
 * the card's own button starts the set's timed mock.
 */
internal fun LazyListScope.liukSetItems(
    uiState: State<LiukSetsUiState>,
    onStartSet: (String, Boolean) -> Unit,
    onViewResult: (String) -> Unit,
    pendingSet: MutableState<String?>,
) {
    // Set numbers become strings here: setNo 3 is stored as "3" in pendingSet and passed as "3" to
    // onStartSet.
    items(uiState.value.sets) { set ->
        SetCard(progress = set, onClick = { pendingSet.value = "${set.setNo}" }, onMock = { onStartSet("${set.setNo}", true) })
    }
}

@Composable
private fun SetCard(
    progress: LiukSetProgress,
    onClick: () -> Unit,
    onMock: () -> Unit,
) {
    val total = progress.count
    // A count of 0 gives 0 instead of dividing by zero. Otherwise the ratio is clamped to 0..1: 5
    // of 20 attempted gives 0.25, and 25 of 20 is held at 1.
    val ratio = if (total > 0)
        (progress.attempted.toFloat() / total).coerceIn(0f, 1f)
    else 0f
    // A set with count 0 never counts as done.
    val allDone = total > 0 && progress.attempted >= total

    PrCard(
        onClick = onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SetBadge(progress.count, selected = allDone)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("${progress.setNo}", fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(2.dp))
                Text("${progress.attempted} / $total", fontSize = 11.sp)
                Spacer(Modifier.height(4.dp))
                LinearProgressIndicator(
                    progress = { ratio },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Spacer(Modifier.width(8.dp))
            // This button skips the dialog and calls onMock directly, which the screen wires to
            // onStartSetMock.
            TextButton(onClick = onMock) {
                Text("限时模拟")
            }
        }
    }
}

// ==================== 小题题集弹层 ====================

@Composable
private fun SetStartDialog(
    progress: LiukSetProgress,
    onPractice: () -> Unit,
    onMock: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirm means practice and dismiss means mock. Tapping outside or pressing back runs
    // onDismiss, which only closes the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onPractice) {
                Text("题集练习", fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = {
            TextButton(onClick = onMock) {
                Text("限时模拟", fontWeight = FontWeight.Bold)
            }
        },
        title = { Text("${progress.setNo}", fontWeight = FontWeight.Bold) },
        text = { Text("选择模式：") },
    )
}
