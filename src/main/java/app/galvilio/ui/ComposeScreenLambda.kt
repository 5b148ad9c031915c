/*
 * Renders one of two Compose screens from a single object whose variant number picks the screen
 * and whose three untyped slots are cast to that screen's inputs. Variant 0 shows review questions
 * driven by a view model and its observed UI state. Any other variant shows a language chooser.
 * The compact flag picks the layout within each screen: a single question card or a pager for
 * reviews, and a full-screen gradient page or a padded bare list for languages.
 */
package app.galvilio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.domain.model.AppLanguage

/**
 * The meaning of target, source and filter depends on variant, so the caller must pass values of
 * the types each branch casts them to.
 */
class ComposeScreenLambda(val variant: Int, val target: Any?, val source: Any?, val filter: Any?, val compact: Boolean) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only 0 selects the review screen; every other value, including negatives, falls to the
        // language screen.
        when (variant) {
            0 -> {
                // Unchecked casts: a wrong argument type fails with ClassCastException here, or on
                // first use for the generic State and function types.
                val vm: LiukReviewViewModel = target as LiukReviewViewModel
                val rotating: State<LiukReviewUiState> = source as State<LiukReviewUiState>
                val ls: String = filter as String
                val compact: Boolean = this.compact
                // Reading value inside the composable makes this screen recompose whenever the
                // state changes.
                val ui = rotating.value
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                ) {
                    // Branch order matters: loading wins over everything, and an error is shown
                    // only when there are no items to fall back on.
                    when {
                        ui.isLoading -> {
                            ProgressIndicator(text = "加载中…", modifier = Modifier.align(Alignment.Center))
                        }
                        // An error while items are still present skips this branch and keeps
                        // showing the existing questions.
                        ui.error != null && ui.items.isEmpty() -> {
                            Column(
                                modifier = Modifier.align(Alignment.Center).padding(32.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(ui.error ?: "加载失败", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
                                Spacer(Modifier.height(16.dp))
                                // Retry asks the view model to reload; the new loading and result
                                // states arrive through the observed state.
                                TextButton("重试", onClick = { vm.loadReviews() })
                            }
                        }
                        ui.items.isEmpty() -> {
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Icon(
                                    emptyStateIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.size(48.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                                )
                                Spacer(Modifier.height(12.dp))
                                // The "favorites" filter gets its own empty message; any other
                                // filter value gets the generic one.
                                val hint = if (ls == "favorites") "还没有收藏的题目" else "暂无错题，继续保持！"
                                Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
                            }
                        }
                        compact -> {
                            // Items are non-empty here because the earlier branch caught the empty
                            // case, so the range 0..size-1 is valid. Example: with 5 items,
                            // selectedIndex 7 becomes 4 and null becomes 0.
                            val idx = (ui.selectedIndex ?: 0).coerceIn(0, ui.items.size - 1)
                            val q = ui.items[idx]
                            QuestionCard(
                                state = ui,
                                item = q,
                                index = idx,
                                onPrev = { vm.prev() },
                                onNext = { vm.next() },
                                onModeChange = { vm.setDisplayMode(it) },
                            )
                        }
                        else -> {
                            // The pager reports page changes back through selectIndex, so the view
                            // model keeps the current index.
                            ReviewPager(
                                state = ui,
                                onIndexChange = { vm.selectIndex(it) },
                                onNext = { vm.next() },
                            )
                        }
                    }
                }
            }
            else -> {
                // Casts for the language variant: target is the current language, source is the
                // apply callback, filter is the back callback.
                val current: AppLanguage = target as AppLanguage
                val onApply: (AppLanguage) -> Unit = source as (AppLanguage) -> Unit
                val onBack: () -> Unit = filter as () -> Unit
                val compact: Boolean = this.compact
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Compact mode draws its own gradient page with a two-line heading; otherwise
                    // only the list is shown, with horizontal padding.
                    if (compact) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Brush.linearGradient(ComposeGradients.background)),
                        ) {
                            Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
                                Spacer(Modifier.size(40.dp))
                                Text(
                                    "Choose your language",
                                    color = ComposeStrings.primary,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text("选择您的语言", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 16.sp)
                                Spacer(Modifier.size(20.dp))
                                // The callbacks pass through unchanged, so applying a language or
                                // going back is left to the caller's lambdas.
                                LanguageList(current, onApply, onBack)
                            }
                        }
                    } else {
                        LanguageList(current, onApply, onBack, modifier = Modifier.padding(horizontal = 16.dp))
                    }
                }
            }
        }
    }
}
