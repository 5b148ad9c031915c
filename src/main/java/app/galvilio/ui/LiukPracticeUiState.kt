package app.galvilio.ui

import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.domain.model.LiukSubmitStatistics
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

/**
 * 「分类刷题」(Practice) 页面状态
 */
data class LiukPracticeUiState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val queue: List<LiukQuestion> = emptyList(),
    val index: Int = 0,
    /** available question count for the session */
    val totalAvailable: Int = 0,
    // answering
    val selected: Set<String> = emptySet(),
    val showResult: Boolean = false,
    val isCorrect: Boolean = false,
    val serverStats: LiukSubmitStatistics? = null,
    // session stats
    val sessionAnswered: Int = 0,
    val sessionCorrect: Int = 0,
    val sessionSeconds: Int = 0,
    // timer
    val timerSeconds: Int = 0,
    val timerRunning: Boolean = false,
    val isAuthenticated: Boolean = false,
    val showSummary: Boolean = false,
    val finished: Boolean = false,
    /** content-language override */
    val contentLang: String = "",
    /** 题目中文/英文显示模式 */
    val displayMode: LanguageDisplayMode = LanguageDisplayMode.BILINGUAL,
    /** languages the question set is available in, taken from the meta */
    val availableLanguages: List<String> = emptyList(),
    val notice: String? = null,
)

// The name the practice screen's notice timer (SuspendTask kind 2) gives this state.
typealias ExamUiState = LiukPracticeUiState
