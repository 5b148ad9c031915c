package app.galvilio.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.support.PracticeComposables
import app.ui.components.AppTextButton
import app.ui.compose.ComposeLambda
import app.ui.lambdas.ScreenLambda2
import app.ui.lambdas.lazyItem
import app.ui.nav.ListItemContent
import app.ui.screens.BottomBarComposables
import calculator.model.ChapterList
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import theme.AppColors
import theme.BackgroundGradient

// The names app.family.ui.ScreenLambda.kt (practice filter, home mock section) and ComposeScreenLambda (review,
// language picker) call in this package, as they stand in the tree.

/** The home's mock section (全真模拟, the pass count and best score, 开始模拟考试 = [onOpen]; an exam row opens through [onSelect]): ScreenContentLambda4 kind 6. */
@Composable
fun LiukHomeSectionContent(onOpen: () -> Unit, state: State<LiukHomeUiState>, onSelect: (String) -> Unit) {
    app.ui.lambdas.ScreenContentLambda4(v4.a_2 { onOpen() }, state, onSelect, 6)(currentComposer, 0)
}

@Composable
fun PracticeModeCard(mode: LiukPracticeMode, selected: Boolean, locked: Boolean, modifier: Modifier, onClick: () -> Unit) =
    PracticeComposables.practiceModeCard(mode, selected, locked, modifier, onClick)

/** The filter snackbar's 去登录: clears the notice, then [onAction] (ComposeLambda 13). */
@Composable
fun PracticeSnackbarAction(viewModel: LiukPracticeViewModel, onAction: () -> Unit) {
    ComposeLambda(ComposeLambda.Kind.LIUK_PRACTICE_FILTER_ACTION, viewModel, onAction)(currentComposer, 0)
}

/** The chapter chips: 全部章节 (ScreenLambda2 11), then a chip per chapter (ListItemContent 4). */
fun LazyListScope.chapterFilterItems(viewModel: LiukPracticeViewModel, state: State<LiukPracticeFilterUiState>) {
    item { ScreenLambda2(11, viewModel, state)(this) }
    items(ChapterList.size, itemContent = lazyItem(composableLambdaInstance(-632812321, true, ListItemContent(ChapterList, viewModel, state, 4))))
}

@Composable
fun ProgressIndicator(text: String, modifier: Modifier = Modifier) = BottomBarComposables.Loading(text, modifier)

@Composable
fun TextButton(text: String, onClick: () -> Unit) = AppTextButton(text, onClick)

fun emptyStateIcon(): ImageVector = Icons.Filled.Inbox

/** The app's languages, [current] marked; a tap hands the language to [onApply] (ListItemContent's language rows); Back runs [onBack]. */
@Composable
fun LanguageList(current: AppLanguage, onApply: (AppLanguage) -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier) {
    BackHandler(onBack = onBack)
    LazyColumn(modifier) {
        items(AppLanguage.entries.size, itemContent = lazyItem(composableLambdaInstance(-632812321, true, ListItemContent(AppLanguage.entries, onApply, current, 5))))
    }
}

object ComposeGradients {
    val background: List<Color> get() = BackgroundGradient
}

object ComposeStrings {
    val primary: Color get() = AppColors.primary
}
