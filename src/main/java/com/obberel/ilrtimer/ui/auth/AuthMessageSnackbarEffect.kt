package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.State
import androidx.compose.material3.SnackbarHostState

internal suspend fun AuthMessageSnackbarEffect(
    state: Int,
    noticeState: State<AuthUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: AuthViewModel
) {
    // Kinds 1 and 5 report the error message, all others report the info message.
    val message = if (state == 1 || state == 5) {
        noticeState.value.error
    } else {
        noticeState.value.info
    }
    // Null means nothing to report; otherwise the message is passed to D3.b first and cleared
    // afterwards.
    if (message != null) {
        snackbarHostState.showSnackbar(message)
        viewModel.clearMessages()
    }
}
