/*
 * Holds Compose screen bodies for several features: family requests, a home section card, the
 * practice filter, a language menu, a countdown picker and saved records. None keeps its own
 * state; each reads `State` or `MutableState` from its caller and passes user actions to view
 * model methods or callbacks. Both tabbed screens share the tab index with their tab composables
 * through one `MutableState<Int>`. Index 0 picks the first list and any other index picks the
 * second.
 */
package app.family.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galvilio.ui.LiukHomeSectionContent
import app.galvilio.ui.LiukHomeUiState
import app.galvilio.ui.LiukPracticeFilterUiState
import app.galvilio.ui.LiukPracticeViewModel
import app.galvilio.ui.PracticeModeCard
import app.galvilio.ui.PracticeSnackbarAction
import app.galvilio.ui.chapterFilterItems
import app.profile.ui.CountdownOption
import app.profile.ui.ProfileViewModel
import app.profile.ui.SavedRecordsTabs
import app.profile.ui.SavedRecordsUiState
import app.profile.ui.countdownOptionItems
import app.profile.ui.savedTripItems
import app.profile.ui.savedVisaItems
import app.ui.components.EmptyState
import app.ui.components.SectionCard
import app.ui.components.SectionLabel
import app.ui.icons.savedTripIcon
import app.ui.icons.savedVisaIcon
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.lawyer.LanguageOptionLabel
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode

@Composable
internal fun FamilyRequestsContent(
    padding: PaddingValues,
    viewModel: FamilyRequestsViewModel,
    state: State<FamilyRequestsUiState>,
    selectedTab: MutableState<Int>,
) {
    // The caller's padding is applied before the tab row, so both the tabs and the list sit inside
    // the area the caller reserved.
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        TabRow(
            selectedTabIndex = selectedTab.value,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // The tabs get the same `MutableState` as this function, so a tab write here
            // recomposes the branch below.
            FamilyRequestTabs(selectedTab, state)
        }
        // Any index other than 0 shows outgoing requests, so index 1 and any larger value give the
        // same list.
        if (selectedTab.value == 0) {
            // Method references hand the view model actions to the list as callbacks, so this
            // function never calls them itself.
            IncomingRequestList(state.value.incomingRequests, viewModel::respondToRequest)
        } else {
            OutgoingRequestList(state.value.outgoingRequests, viewModel::cancelRequest)
        }
    }
}

/**
 * The `LazyItemScope` receiver means this can only be called inside a lazy list item, where it
 * wraps the home section in a card.
 */
@Composable
internal fun LazyItemScope.LiukHomeSectionItem(
    onOpen: () -> Unit,
    state: State<LiukHomeUiState>,
    onSelect: (String) -> Unit,
) {
    SectionCard {
        LiukHomeSectionContent(onOpen, state, onSelect)
    }
}

@Composable
internal fun LiukPracticeFilterContent(
    innerPadding: PaddingValues,
    state: State<LiukPracticeFilterUiState>,
    viewModel: LiukPracticeViewModel,
    onSnackbarAction: () -> Unit,
) {
    // The `Box` lets the snackbar below float over the scrolling column instead of taking space
    // inside it.
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            SectionLabel("选择章节")
            // This row scrolls horizontally, so it can sit inside the vertically scrolling column
            // because the two scroll on different axes.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                chapterFilterItems(viewModel, state)
            }
            Spacer(modifier = Modifier.height(8.dp))
            SectionLabel("选择模式")
            // Practice modes are laid out two per row
            LiukPracticeMode.entries.chunked(2).forEach { rowModes ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // With `weight(1f)` the cards in a row share its width equally. For example,
                    // five modes chunk into rows of 2, 2 and 1, and the lone last card fills the
                    // whole row. The third argument is true only when the mode needs auth and the
                    // user is not logged in.
                    rowModes.forEach { mode ->
                        PracticeModeCard(
                            mode,
                            state.value.selectedMode == mode,
                            mode.requiresAuth && !state.value.isLoggedIn,
                            Modifier.weight(1f),
                            { viewModel.selectMode(mode) },
                        )
                    }
                }
                // This spacer is added after every row, including the last, before the footnote
                // text.
                Spacer(modifier = Modifier.height(12.dp))
            }
            Text(
                text = "「智能推荐」与「顺序练习」游客可用，其余模式基于你的做题记录，登录后开放。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                lineHeight = 16.sp,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Copying into a local lets the null check smart-cast `message`, which is not possible on
        // the `state.value` getter.
        val message = state.value.errorMessage
        if (message != null) {
            Snackbar(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                action = { PracticeSnackbarAction(viewModel, onSnackbarAction) },
            ) {
                Text(message)
            }
        }
    }
}

/**
 * The `ColumnScope` receiver matches the content lambda of a dropdown menu, which is where these
 * items are emitted.
 */
@Composable
internal fun ColumnScope.LanguageMenuItems(
    languages: List<AppLanguage>,
    onLanguageSelected: (AppLanguage) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // On each click the choice is reported first, then `expanded` is set to false, so the menu
    // closes after every selection.
    languages.forEach { language ->
        DropdownMenuItem(
            text = { LanguageOptionLabel(language) },
            onClick = {
                onLanguageSelected(language)
                expanded.value = false
            },
        )
    }
}

@Composable
internal fun CountdownPickerContent(
    padding: PaddingValues,
    options: List<CountdownOption>,
    selectedKey: String,
    viewModel: ProfileViewModel,
) {
    // Padding is applied twice: first the caller's insets, then 16dp at the sides.
    // `contentPadding` adds vertical space inside the scroll, so the first and last items are not
    // flush with the edges.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        countdownOptionItems(options, selectedKey, viewModel)
    }
}

/**
 * Unlike the family screen, this one takes the state as a plain value, so the caller reads the
 * `State` and recomposition comes from there.
 */
@Composable
internal fun SavedRecordsContent(
    padding: PaddingValues,
    state: SavedRecordsUiState,
    viewModel: ProfileViewModel,
    selectedTab: MutableState<Int>,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        TabRow(
            selectedTabIndex = selectedTab.value,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            SavedRecordsTabs(selectedTab, state)
        }
        // Index 0 shows saved visas and any other index shows saved trips.
        if (selectedTab.value == 0) {
            // An empty list shows `EmptyState` instead of an empty `LazyColumn`. The same check is
            // repeated for trips.
            if (state.savedVisas.isEmpty()) {
                EmptyState(
                    savedVisaIcon,
                    "暂无已保存的签证记录",
                    "在「开始计算」流程中保存的签证会出现在这里，可在新的计算中一键导入。",
                )
            } else {
                // `PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)` is start, top, end, bottom, which
                // gives 16dp at the sides and 12dp above and below.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    savedVisaItems(state, viewModel)
                }
            }
        } else {
            if (state.savedTrips.isEmpty()) {
                EmptyState(
                    savedTripIcon,
                    "暂无已保存的出入境记录",
                    "在「记录出行」中保存的出行记录会出现在这里，可在新的计算中一键导入。",
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    savedTripItems(state, viewModel)
                }
            }
        }
    }
}
