package app.ui.screens

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galvilio.ui.formatSeconds
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.galvilio.ui.BilingualText
import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.ProgressRingDrawer
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import theme.AppColors
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.lambdas.CalculatorViewModel
import app.ui.lambdas.ScreenContentLambda4
import app.ui.lambdas.ScreenContentLambda5
import app.ui.lambdas.ScreenLambda4
import app.ui.lambdas.lazyItem
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.obberel.ilrtimer.domain.model.ILRRoute

/** Small helpers and composables that the screens share. */
object UiUtils {

    /** n.sp packed as the decompiled callers pass a TextUnit: 1 (sp) in the high word, the float bits below. */
    @JvmStatic
    fun packIntSize(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun sp(n: Int): Long = packIntSize(n)

    @JvmStatic
    fun fontSize(n: Int): TextUnit = n.sp

    /** Orders two nullable values, null first. */
    @JvmStatic
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** A timer in seconds as "mm:ss". */
    @JvmStatic
    fun formatMinutes(seconds: Int): String = formatSeconds(seconds)

    /** A time taken in seconds as "mm:ss". */
    @JvmStatic
    fun formatDuration(seconds: Int): String = formatSeconds(seconds)

    /** The device's own language tags (not the app's chosen language), most preferred first. */
    @JvmStatic
    fun currentSystemLocaleTags(): List<String> {
        val locales = Resources.getSystem().configuration.locales
        return (0 until locales.size()).map { locales[it].toLanguageTag() }
    }

    @JvmStatic
    fun locationIcon(): ImageVector = Icons.Filled.LocationOn

    @JvmStatic
    fun calendarTodayIcon(): ImageVector = Icons.Filled.CalendarToday

    /** A figure over its label, one of several in a row of statistics. */
    @JvmStatic
    @Composable
    fun miniStat(label: String, value: String) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(text = value, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    @JvmStatic
    @Composable
    fun StatItem(label: String, value: String) = miniStat(label, value)

    /** A profile screen row (ScreenContentLambda4 kind 10: the icon, the title over an optional subtitle, a chevron); the row opens [onClick]. */
    @JvmStatic
    @Composable
    fun profileItem(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Unit) {
        Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
            ScreenContentLambda4(icon, title, subtitle, 10)(currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun sectionTitle(title: String) = BottomBarComposables.SectionTitle(title)

    @JvmStatic
    @Composable
    fun profileSectionHeader(title: String) = BottomBarComposables.SectionTitle(title)

    /** [profileSectionHeader] in the argument order its restart lambda (TextArgComposeLambda) calls it. */
    @JvmStatic
    fun profileSectionHeader(composer: Composer, changed: Int, title: String) {
        (@Composable { profileSectionHeader(title) } as (Composer, Int) -> Unit)(composer, changed)
    }

    /** One of the countdown card's cells: a small label over its value, centred. */
    @JvmStatic
    @Composable
    fun InfoCell(label: String, value: String, modifier: Modifier = Modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            Text(text = value, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * A text button with an icon in [color]: tinted background, or none when [isGhost]; while
     * [isLoading] a small spinner replaces the icon.
     */
    @JvmStatic
    @Composable
    fun ActionButton(
        icon: ImageVector,
        label: String,
        color: Color,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        isGhost: Boolean = false,
        isLoading: Boolean = false
    ) {
        TextButton(
            onClick = onClick,
            modifier = if (isGhost) modifier else modifier.background(color.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = color, strokeWidth = 2.dp)
            } else {
                Icon(imageVector = icon, contentDescription = null, tint = color, modifier = Modifier.size(18.dp))
            }
            Spacer(modifier = Modifier.width(6.dp))
            Text(text = label, color = color, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * The countdown card's ring: the share of the wait that has passed, drawn by
     * [ProgressRingDrawer] in white over its faint track; a finished wait shows a full ring and a tick.
     */
    @JvmStatic
    @Composable
    fun ProgressRing(progress: Float, isExpired: Boolean, modifier: Modifier = Modifier) {
        val animatedProgress = animateFloatAsState(targetValue = if (isExpired) 1f else progress.coerceIn(0f, 1f))
        Box(modifier = modifier.size(80.dp), contentAlignment = Alignment.Center) {
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = ProgressRingDrawer(Color.White, animatedProgress))
            Text(
                text = if (isExpired) "\u2713" else "${(progress.coerceIn(0f, 1f) * 100).toInt()}%",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /** The practice screen when the pool has no more questions: which pool, how many it held, and the way back. */
    @JvmStatic
    @Composable
    fun emptyPoolView(poolLabel: String, available: Int?, onBack: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = "$poolLabel 已全部练完", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (available != null) {
                Text(text = "共 $available 题", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            BottomBarComposables.Back("返回", onBack = onBack)
        }
    }

    /**
     * One answer option of a Life in the UK question: its letter and bilingual text. Once
     * [showResult] is set the correct option turns green and a wrong pick red; before that a
     * selected option is marked in the accent colour.
     */
    @JvmStatic
    @Composable
    fun OptionItem(
        id: String,
        text: String?,
        translation: String?,
        contentLang: String,
        displayMode: LanguageDisplayMode,
        isSelected: Boolean,
        isCorrect: Boolean,
        showResult: Boolean,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        val markColor = when {
            showResult && isCorrect -> AppColors.Success
            showResult && isSelected -> AppColors.Error
            isSelected -> AppColors.accent
            else -> MaterialTheme.colorScheme.outlineVariant
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, markColor, RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = onClick)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(markColor.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = id, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = markColor)
            }
            Spacer(modifier = Modifier.width(10.dp))
            Box(modifier = Modifier.weight(1f)) {
                BilingualText(text, translation, contentLang, displayMode, Modifier, 15.sp, 21.sp, 13.sp, 19.sp)
            }
        }
    }

    /**
     * The answered question's banner: right or wrong (with the right answer), the time taken and the
     * session score; its body is [app.galvilio.ui.ResultBanner].
     */
    @JvmStatic
    @Composable
    fun resultBanner(isCorrect: Boolean, correctAnswers: String, timerSeconds: Int, state: LiukPracticeUiState) {
        val color = if (isCorrect) AppColors.Success else AppColors.Error
        androidx.compose.material3.Card(
            modifier = Modifier.fillMaxWidth(),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = color.copy(alpha = 0.1f)),
        ) {
            app.galvilio.ui.ResultBanner(isCorrect, color, correctAnswers, timerSeconds, state).Content(this)
        }
    }

    /**
     * The practice question's card: the "select two" badge of a multi-choice question, the
     * bilingual question and its topic; its body is the card content of
     * [app.galvilio.ui.PracticeQuestionLambda].
     */
    /** The practice header card: progress, chapter, the favourite star ([onToggleFavorite]) and the timer chip ([onToggleTimer]). */
    @JvmStatic
    @Composable
    fun practiceHeader(state: LiukPracticeUiState, question: com.obberel.ilrtimer.domain.model.LiukQuestion, onToggleFavorite: () -> Unit, onToggleTimer: () -> Unit) {
        androidx.compose.material3.Card(
            modifier = Modifier.fillMaxWidth(),
            content = minified.scopedBody(app.galvilio.ui.PracticeLessonLambda(question, onToggleFavorite, onToggleTimer, state)),
        )
    }

    @JvmStatic
    @Composable
    fun questionCard(state: LiukPracticeUiState, question: com.obberel.ilrtimer.domain.model.LiukQuestion) {
        androidx.compose.material3.Card(
            modifier = Modifier.fillMaxWidth(),
            content = minified.scopedBody(app.galvilio.ui.PracticeQuestionLambda(question, state, 3)),
        )
    }

    /**
     * The practice question view: the header (favourite and timer), the display-mode choice, the
     * question card and its options, and once answered the result banner, the explanation and the
     * way on.
     */
    @JvmStatic
    @Composable
    fun practiceQuestionView(
        state: LiukPracticeUiState,
        question: com.obberel.ilrtimer.domain.model.LiukQuestion,
        onSelectOption: (String) -> Unit,
        onNext: () -> Unit,
        onToggleFavorite: () -> Unit,
        onToggleTimer: () -> Unit,
        onDisplayModeChange: (LanguageDisplayMode) -> Unit,
    ) {
        androidx.compose.foundation.lazy.LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item(content = app.ui.lambdas.lazyItem(app.galvilio.ui.PracticeLessonLambda(state, question, onToggleFavorite, onToggleTimer)))
            item { app.galvilio.ui.LanguageDisplayModeSelector(state.contentLang, state.displayMode, onDisplayModeChange) }
            item { questionCard(state, question) }
            items(question.options.size, itemContent = app.ui.lambdas.lazyItem(app.galvilio.ui.QuestionItemRenderer(question, state, onSelectOption, 0)))
            if (state.showResult) {
                item { resultBanner(state.isCorrect, question.correctAnswers.orEmpty(), state.timerSeconds, state) }
                item { liukExplanationCard(question.explanation, question.translation?.explanation, state.contentLang, state.displayMode) }
                item {
                    androidx.compose.material3.Button(
                        onClick = onNext,
                        modifier = Modifier.fillMaxWidth(),
                        content = minified.scopedBody(liuk.LiukComposableLambdas.practiceContinueLabel),
                    )
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun liukExplanationCard(
        explanation: String?,
        translatedExplanation: String?,
        languageCode: String,
        displayMode: LanguageDisplayMode
    ) = app.ui.screens.liukExplanationCard(explanation, translatedExplanation, languageCode, displayMode)

    /** The auto_add_settings route as its restart lambda calls it: [app.screens.SummaryScreen]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun autoAddSettingsScreen(changed: Int, viewModel: MainViewModel, composer: androidx.compose.runtime.Composer, onBack: () -> Any?) =
        app.screens.SummaryScreen(changed, viewModel, composer, onBack as () -> Unit)

    /** The calculator/{route} destination: [routeCalculatorContent] with the calculator's own view model. */
    @JvmStatic
    @Composable
    fun calculatorScreen(
        route: ILRRoute,
        preferences: AppUiState,
        container: MainViewModel,
        onBackClick: () -> Unit,
        onOpenHistory: () -> Unit,
        onProEntitlementUpdated: CalculatorViewModel? = null
    ) = routeCalculatorContent(
        route,
        preferences,
        container,
        onBackClick,
        onOpenHistory,
        onProEntitlementUpdated ?: viewModel(factory = CalculatorViewModel.factory)
    )

    /**
     * The calculator (CalculatorScreen): its top bar (ScreenContentLambda5 1: the title and the back
     * arrow, which steps back and leaves at the first step) over ScreenLambda4 0 (the step indicator
     * and the steps: visas, trips, result). A save opens the history ([onOpenHistory]); [appViewModel] reloads it and
     * the saved visas and trips once the save is done.
     */
    @JvmStatic
    @Composable
    fun routeCalculatorContent(
        route: ILRRoute,
        appState: AppUiState,
        appViewModel: MainViewModel,
        onBack: () -> Unit,
        onOpenHistory: () -> Unit,
        viewModel: CalculatorViewModel
    ) {
        val uiState = viewModel.uiState.collectAsState()
        // Kept while the history is on top, so that Back comes back to the step left.
        val step = rememberSaveable { mutableStateOf(0) }
        val onSaved = v4.a_2 {
            appViewModel.viewModelScope.launch {
                viewModel.uiState.first { !it.saving }
                appViewModel.loadCalculations()
                appViewModel.refreshAllTravels()
            }
            onOpenHistory()
        }
        Scaffold(
            topBar = lazyItem(rememberComposableLambda(-2140074856, true, ScreenContentLambda5(v4.a_2 { onBack() }, step, 1))),
            content = lazyItem(rememberComposableLambda(-1485200925, true, ScreenLambda4(viewModel, appState, step, uiState, route, onSaved))),
        )
    }

    // The image loader the article cover falls back to when none is provided.
    @JvmStatic
    fun createImageLoader(context: android.content.Context): coil.ImageLoader = coil.ImageLoader.Builder(context).build()
}

/** The Life in the UK answer explanation: "解析" over the explanation and its translation. */
@Composable
fun liukExplanationCard(
    explanation: String?,
    translatedExplanation: String?,
    languageCode: String,
    displayMode: LanguageDisplayMode
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = "解析", fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = AppColors.accent)
        BilingualText(
            explanation,
            translatedExplanation,
            languageCode,
            displayMode,
            Modifier,
            13.sp,
            19.sp,
            12.sp,
            18.sp
        )
    }
}
