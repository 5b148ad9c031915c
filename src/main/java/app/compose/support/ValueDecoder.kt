package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import app.ui.lambdas.ScreenLambda2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.galvilio.ui.ComposeScreenLambda
import app.galvilio.ui.DialogLambda
import app.galvilio.ui.StatsHeroCardContent
import app.galvilio.ui.SetPreviewCardLambda
import androidx.compose.runtime.currentComposer
import theme.AppColors
import com.obberel.ilrtimer.domain.model.LiukStats
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.lambdas.CalculatorLazyColumnContent
import dialogs.VisaEditorDialog
import calculator.model.VisaRecord
import com.obberel.ilrtimer.domain.model.ILRRoute

/**
 * Holder of shared composables, called as `ValueDecoder.X(...)` from Kotlin and Java; Java and
 * lowered callers reach the @Composable members through their lowered form (arguments, composer,
 * changed flags).
 */
object ValueDecoder {
    /**
     * The calculator's visa step (DeferredRenderLambda 2 restarts it as routeRecordsContent): the list
     * of CalculatorLazyColumnContent 0 (the route, the visas counted, saved visas to import, "添加签证"
     * and "下一步"); "添加签证" opens the add-visa dialog, whose visa goes to [onAdd].
     */
    @JvmStatic
    @JvmName("routeRecordsContent")
    @Composable
    fun VisaStep(
        route: ILRRoute,
        savedRecords: List<VisaRecord>,
        current: List<VisaRecord>,
        onAdd: (VisaRecord) -> Unit,
        onRemove: (String) -> Unit,
        onNext: () -> Unit,
    ) {
        val showSheet = remember { mutableStateOf(false) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            CalculatorLazyColumnContent(current, savedRecords, route, onRemove, onAdd, showSheet, onNext)(this)
        }
        if (showSheet.value) {
            VisaEditorDialog(route, { showSheet.value = false }) { visa ->
                onAdd(visa)
                showSheet.value = false
            }
        }
    }

    // Life in the UK screens
    /**
     * The Life in the UK home's hero card (StatsRecomposeLambda 0 restarts it): the stats and the
     * bank progress for a signed-in user, otherwise the guest prompt with [onLogin]; its body is
     * [StatsHeroCardContent].
     */
    @JvmStatic
    @Composable
    fun StatsHeroCard(stats: LiukStats?, totalQuestions: Int, showStats: Boolean, onLogin: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(18.dp)) { StatsHeroCardContent(showStats, stats, totalQuestions, onLogin).Content() }
        }
    }

    /**
     * One set's preview card on the Life in the UK home (RecomposeWrapper 0 restarts it): the number
     * badge, "第 N 套", the progress bar and the count; its body is [SetPreviewCardLambda].
     */
    @JvmStatic
    @Composable
    fun SetPreviewCard(setNo: Int, totalQuestions: Int, currentIndex: Int, onClick: () -> Unit) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            SetPreviewCardLambda(setNo, totalQuestions, currentIndex, AppColors.primary.value.toLong())(currentComposer, 0)
        }
    }

    /** The home's card after the first sets: "还有 [count] 套" (ComposeContentLambda 2); a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun MoreSetsCard(onClick: () -> Unit, count: Int) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            app.family.ui.ComposeContentLambda(count, 2)(currentComposer, 0)
        }
    }

    /** The Life in the UK home under the name its restart lambda (ScreenRecomposeLambda) calls: [LiukHomeScreen]. */
    @JvmStatic
    @Composable
    fun LiukHomeScreen(
        padding: androidx.compose.foundation.layout.PaddingValues,
        isAuthenticated: Boolean,
        onStartPractice: (String, Int?) -> Unit,
        onOpenPracticeFilter: () -> Unit,
        onOpenReview: (String) -> Unit,
        onStartMock: () -> Unit,
        onOpenExamResult: (String) -> Unit,
        onLogin: () -> Unit,
        onOpenSets: () -> Unit,
        onStartSet: (Int) -> Unit,
        onOpenOfficialResources: () -> Unit,
        viewModel: app.galvilio.ui.SetsViewModel?,
    ) = app.compose.support.LiukHomeScreen(
        padding, isAuthenticated, onStartPractice, onOpenPracticeFilter, onOpenReview, onStartMock, onOpenExamResult,
        onLogin, onOpenSets, onStartSet, onOpenOfficialResources, viewModel,
    )

    /**
     * The Life in the UK home as the Exam tab (MainTabHostContent) calls it, lowered: hands its arguments to
     * [LiukHomeScreen] in [composer] through that screen's restart lambda (ScreenRecomposeLambda).
     */
    @JvmStatic
    fun articlesScreen(
        padding: androidx.compose.foundation.layout.PaddingValues,
        isAuthenticated: Boolean,
        onStartPractice: (String, Int?) -> Unit,
        onOpenPracticeFilter: () -> Unit,
        onOpenReview: (String) -> Unit,
        onStartMock: () -> Unit,
        onOpenExamResult: (String) -> Unit,
        onLogin: () -> Unit,
        onOpenSets: () -> Unit,
        onStartSet: (Int) -> Unit,
        onOpenOfficialResources: () -> Unit,
        viewModel: app.galvilio.ui.SetsViewModel?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = app.galvilio.ui.ScreenRecomposeLambda(
        padding, isAuthenticated, onStartPractice, onOpenPracticeFilter, onOpenReview, onStartMock, onOpenExamResult,
        onLogin, onOpenSets, onStartSet, onOpenOfficialResources, viewModel, changed, defaults,
    ).invoke(composer, 0)

    // The add-visa sheet's date row (ActionRowLambda mode 0 is its restart lambda)
    /** A date field of the add-visa sheet: [title] over [value] and a calendar icon; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun DateRow(title: String, value: String, onClick: () -> Unit) =
        // The first commit's date row, ScreenLambda2 kind 0.
        Box(Modifier.clickable(onClick = onClick)) { ScreenLambda2(0, title, value)(this) }

    // A chapter's row of the chapter practice list (RecomposeWrapper's other variant restarts it)
    @JvmStatic
    @Composable
    fun ChapterRow(chapter: Int, total: Int, attempted: Int, onClick: () -> Unit) =
        app.ui.components.ChapterComposables.chapterRow(chapter, total, attempted, onClick)

    /**
     * The language picker (routes language_select, in onboarding, and language_settings): the top bar
     * (DialogLambda 1: its back arrow runs [onNavigateBack]; none in onboarding) over the picker
     * (ComposeScreenLambda's language kind: in onboarding the header "Choose your language", then
     * the rows, [currentLanguage] marked; a tap hands its language to [onLanguageSelected], Back runs [onBackClick]).
     */
    @Composable
    fun LanguageSelectionScreen(
        isOnboarding: Boolean,
        currentLanguage: com.obberel.ilrtimer.domain.model.AppLanguage,
        onLanguageSelected: (com.obberel.ilrtimer.domain.model.AppLanguage) -> Unit,
        onBackClick: () -> Unit,
        onNavigateBack: (() -> Unit)? = null,
    ) = Scaffold(topBar = { DialogLambda(isOnboarding, onNavigateBack, 1).invoke(currentComposer, 0) }) { padding ->
        ComposeScreenLambda(1, currentLanguage, onLanguageSelected, onBackClick, isOnboarding)(padding)
    }
}
