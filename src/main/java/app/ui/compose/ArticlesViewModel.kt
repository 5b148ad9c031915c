package app.ui.compose

import app.data.repository.DelegatingRepository
import com.obberel.ilrtimer.ILRApp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class ArticlesViewModel(
    private val repo: DelegatingRepository,
) : ViewModel() {

    /**
     * Initial state is an empty list, no article, not loading, no error.
     */
    private val state = MutableStateFlow(
        ArticlesUiState(emptyList(), null, false, null),
    )
    val uiState = state.asStateFlow()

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
