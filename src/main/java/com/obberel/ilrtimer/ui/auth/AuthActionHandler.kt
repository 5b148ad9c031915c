/*
 * Builds a click callback: a nonzero state resends the code to the e-mail held in the notice, and
 * zero dismisses the notice and the view model's messages.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun AuthActionHandler(
    state: Int,
    viewModel: AuthViewModel,
    noticeState: MutableState<String?>
): () -> Unit = {
    if (state != 0) {
        // Send the code again to the stored e-mail address.
        val email = noticeState.value as String
        viewModel.viewModelScope.launch {
            // Kind 0 selects the resend request.
            SendVerificationCodeAction(0, viewModel, email)
        }
    } else {
        noticeState.value = null
        viewModel.clearMessages()
    }
}
