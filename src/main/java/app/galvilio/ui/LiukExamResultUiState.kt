package app.galvilio.ui

import com.obberel.ilrtimer.domain.model.LiukMockDetailData
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

/**
 * This is an immutable snapshot; update it with copy so fields change together.
 */
data class LiukExamResultUiState(
    val isLoading: Boolean,
    val error: String?,
    val detail: LiukMockDetailData?,
    val contentLang: String,
    val displayMode: LanguageDisplayMode,
) {
    // The names the exam result screen reads: the loaded exam and its questions, and the questions' second language.
    val result: LiukMockDetailData? get() = detail
    val secondaryLanguage: String get() = contentLang
}

// The name the exam result screen's pieces use for this state.
typealias ExamResultUiState = LiukExamResultUiState
