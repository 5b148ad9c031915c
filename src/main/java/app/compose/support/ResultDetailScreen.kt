package app.compose.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.ScreenTopBar
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.LiukMeta
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import kotlinx.coroutines.flow.update

/**
 * The practice filter: a practice mode and optionally a chapter, the number of questions they give,
 * and the start button. A mode that needs an account sends a guest to sign in ([onSettingsClick]);
 * starting hands the mode and chapter to [onPermissionDenied], the route to the practice.
 */
@Composable
fun ResultDetailScreen(
    onRetry: () -> Unit,
    onPermissionDenied: (String, Int?) -> Unit,
    onSettingsClick: () -> Unit,
) {
    val viewModel: LiukPracticeViewModel = viewModel(factory = LiukPracticeViewModel.FACTORY)
    val state by viewModel.state.collectAsState()
    val container = (LocalContext.current.applicationContext as ILRApp).container
    val authenticated by container.settingsStore.isAuthenticated.collectAsState(false)
    val meta by produceState<LiukMeta?>(null) { value = runCatching { container.liukRepository.fetchMeta() }.getOrNull() }

    Scaffold(
        topBar = { ScreenTopBar("练习模式", onRetry) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (mode in LiukPracticeMode.entries) {
                FilterChip(
                    selected = state.mode == mode,
                    onClick = {
                        if (mode.requiresAuth && !authenticated) {
                            onSettingsClick()
                        } else {
                            viewModel.mutableState.update { it.copy(mode = mode) }
                            viewModel.restartLoading()
                        }
                    },
                    label = { Text(mode.label) },
                )
            }
            Text("章节练习")
            for (chapter in meta?.chapters.orEmpty()) {
                FilterChip(
                    selected = state.chapter == chapter.chapter,
                    // Tapping the chosen chapter again clears it.
                    onClick = { viewModel.setSelectedIndex(if (state.chapter == chapter.chapter) null else chapter.chapter) },
                    label = { Text("第${chapter.chapter}章") },
                )
            }
            state.notice?.let { Text(it) }
            state.questionCount?.let { Text("共 $it 题") }
            Button(
                onClick = { onPermissionDenied(state.mode.apiValue, state.chapter) },
                enabled = state.questionCount != 0,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("开始练习") }
        }
    }
}
