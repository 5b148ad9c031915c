/*
 * Loads one mock exam's detail and exposes it as a read-only StateFlow of LiukExamResultUiState.
 * Construction reads language prefs into the initial state and starts loadState in viewModelScope.
 * The state then changes once: to a detail, to an error, or only to not loading when examId is
 * null.
 */
package app.galvilio.ui

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.repository.DelegatingRepository
import app.ilr.LanguagePrefs

import com.obberel.ilrtimer.ILRApp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PracticeViewModel(
    app: ILRApp,
    val repo: DelegatingRepository,
    val examId: String?,
) : ViewModel() {

    val appContext: Context = app.applicationContext
    val mutableState = MutableStateFlow(
        LiukExamResultUiState(
            true,
            null,
            null,
            LanguagePrefs.getContentLanguage(appContext),
            fromStorageKey(LanguagePrefs.getDisplayMode(appContext)),
        ),
    )
    val uiState = mutableState.asStateFlow()

    init {
        viewModelScope.launch { loadState() }
    }

    private suspend fun loadState() {
        val id = examId ?: run {
            mutableState.update { it.copy(isLoading = false) }
            return
        }
        // English maps to null, whether "en" or "en-US"; "fr" stays "fr".
        val lang = mutableState.value.contentLang.takeIf { it != "en" && !it.startsWith("en-") }
        // Either way isLoading ends false; a failure stores e.message, which may be null.
        runCatching { repo.fetchMockDetail(id, lang) }
            .onSuccess { detail -> mutableState.update { it.copy(isLoading = false, detail = detail) } }
            .onFailure { e -> mutableState.update { it.copy(isLoading = false, error = e.message) } }
    }
}
