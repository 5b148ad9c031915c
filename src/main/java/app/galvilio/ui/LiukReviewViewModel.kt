/*
 * Loads review questions page by page from the repository into one state flow that the screen
 * observes. Construction reads the saved content language and display mode, then starts loading
 * page 1. loadReviews(false) appends the next page, and every change goes through update with
 * copy, so each emission is a whole new LiukReviewUiState.
 */
package app.galvilio.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.repository.DelegatingRepository
import app.ui.coroutines.CallbackAdapter
import app.ilr.LanguagePrefs

class LiukReviewViewModel(
    app: ILRApp,
    private val repository: DelegatingRepository,
    private val examType: String?
) : ViewModel() {
    private val context: Context = app.applicationContext

    /**
     * Starts with isLoading true because init launches the first page load at once.
     */
    private val mutableUiState = MutableStateFlow(
        LiukReviewUiState(
            isLoading = true,
            isLoadingMore = false,
            error = null,
            items = emptyList(),
            page = 1,
            totalPages = 1,
            total = 0,
            selectedIndex = null,
            contentLang = LanguagePrefs.getContentLanguage(context),
            displayMode = fromStorageKey(LanguagePrefs.getDisplayMode(context))
        )
    )
    val uiState: MutableStateFlow<LiukReviewUiState> = mutableUiState

    var loadingMore = false

    init {
        loadReviews(reset = true)
    }

    /**
     * 首次加载（reset）或加载下一页
     */
    fun loadReviews(reset: Boolean) {
        val state = mutableUiState.value
        // A next-page call returns early while a page is being appended or once the last known
        // page is loaded; with the initial totalPages of 1, nothing past page 1 loads until a
        // response reports more pages. A reset always goes through.
        if (!reset && (state.isLoadingMore || state.page >= state.totalPages)) return
        val nextPage = if (reset) 1 else state.page + 1
        viewModelScope.launch { loadPage(reset, nextPage) }
    }

    /**
     * 更新当前选中的条目下标
     */
    fun selectIndex(index: Int?) {
        mutableUiState.update { it.copy(selectedIndex = index) }
    }

    // The first page again (the review body's 重试).
    fun loadReviews() = loadReviews(reset = true)

    // The question before the chosen one (ExamActionFunction 3).
    fun prev() {
        ExamActionFunction(3, this)()
    }

    // The question after the chosen one, loading the next page after the last loaded one
    // (ExamActionFunction 4).
    fun next() {
        ExamActionFunction(4, this)()
    }

    // The chosen display mode, kept for the next session (CallbackAdapter 10).
    fun setDisplayMode(mode: LanguageDisplayMode) {
        CallbackAdapter(1, this, LiukReviewViewModel::class.java, "setDisplayMode", "", 0, 10).invoke(mode)
    }

    // Page 1 replaces the list; later pages are appended to it.
    private suspend fun loadPage(reset: Boolean, page: Int) {
        // A reset clears the previous error; the isLoadingMore flag set for an append is what the
        // guard in loadReviews checks.
        mutableUiState.update { if (reset) it.copy(isLoading = true, error = null) else it.copy(isLoadingMore = true) }
        // English content is requested as null, so "en" and "en-GB" send no language while "zh-CN"
        // is passed unchanged; a null preference also sends null.
        val lang = mutableUiState.value.contentLang?.takeIf { it != "en" && !it.startsWith("en-") }
        runCatching { repository.fetchReviewQuestions(examType, page, lang) }
            .onSuccess { data ->
                val pagination = data.pagination
                // Missing pagination falls back to the requested page, the old totalPages and this
                // response's question count; a reset returning 20 questions with no pagination
                // gives page 1, total 20.
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        items = if (reset) data.questions else it.items + data.questions,
                        page = pagination?.page ?: page,
                        totalPages = pagination?.totalPages ?: it.totalPages,
                        total = pagination?.total ?: data.questions.size,
                    )
                }
            }
            .onFailure { e -> mutableUiState.update { it.copy(isLoading = false, isLoadingMore = false, error = e.message) } }
    }

}
