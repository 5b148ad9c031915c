package com.obberel.ilrtimer.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.ralvanix.AuthRepository
import di.ViewModelInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    internal val repository: AuthRepository
) : ViewModel() {
    /**
     * Written only from this module; screens observe the read-only uiStateFlow.
     */
    internal val uiState = MutableStateFlow(AuthUiState(false, null, null, false, 0, null))
    val uiStateFlow: StateFlow<AuthUiState> = uiState.asStateFlow()

    companion object {
        @JvmStatic
        fun launchInitialLoad(viewModel: AuthViewModel) {
            // Runs in viewModelScope, so the initial load is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.initialLoadCoroutine()
            }
        }

        @JvmField
        val VIEW_MODEL_FACTORY: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().run {
            addInitializer(AuthViewModel::class, ViewModelInitializer(1))
            build()
        }
    }

    /**
     * Clears info along with error, so dismissing one message dismisses both.
     */
    fun clearError() {
        uiState.value = uiState.value.copy(error = null, info = null)
    }
}
