/*
 * Holds the article list and the open article for the Compose screens in one StateFlow, which the
 * screens read through uiState. load and open follow the same steps: mark loading and clear the
 * error, call the repository with the language's code, then write either the result or the failure
 * message back through copy. Both calls share the loading and error fields, so whichever finishes
 * last decides them. Factory builds the view model from the application's container repository.
 */
package app.ui.compose

import app.data.repository.DelegatingRepository
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ArticlesViewModel(
    private val repo: DelegatingRepository,
) : ViewModel() {

    /**
     * Starts with an empty list, no article, not loading and no error.
     */
    private val state = MutableStateFlow(
        ArticlesUiState(emptyList(), null, false, null),
    )
    val uiState = state.asStateFlow()

    /**
     * The article list in [language]. Called from the list screen's effect: a newer language
     * cancels it. On failure the previous list stays and error says why.
     */
    suspend fun load(language: AppLanguage) {
        state.value = state.value.copy(loading = true, error = null)
        try {
            val list = repo.listArticles(language.code)
            state.value = state.value.copy(list = list, loading = false)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled load reaches the caller's coroutine instead of being
            // recorded as an error by the catch below.
            throw e
        } catch (t: Throwable) {
            // The message of a Throwable can be null, so error may stay null even after a failure.
            state.value = state.value.copy(loading = false, error = t.message)
        }
    }

    /** The article [slugOrId] in [language], for the article screen; called like [load]. */
    suspend fun open(slugOrId: String, language: AppLanguage) {
        // The article is cleared first so that the screen does not show the previous article while
        // the new one loads.
        state.value = state.value.copy(article = null, loading = true, error = null)
        try {
            val article = repo.getArticle(slugOrId, language.code)
            state.value = state.value.copy(article = article, loading = false)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            state.value = state.value.copy(loading = false, error = t.message)
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                ArticlesViewModel(
                    repo = (this[AndroidViewModelFactory.APPLICATION_KEY] as ILRApp).container.repository,
                )
            }
        }
    }
}
