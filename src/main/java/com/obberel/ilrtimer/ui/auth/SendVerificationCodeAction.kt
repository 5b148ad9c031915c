/*
 * Sends a verification code for an e-mail through the request chosen by kind, tracks progress in
 * the view model's uiState, and starts the countdown once the request succeeds.
 */
package com.obberel.ilrtimer.ui.auth

import app.network.ApiException

internal suspend fun SendVerificationCodeAction(
    state: Int,
    viewModel: AuthViewModel,
    email: String
) {
    val value = viewModel.uiState
    value.value = value.value.copy(loading = true, error = null)
    try {
        // Kind 0, 1 and the rest each use a different repository request.
        when (state) {
            0 -> viewModel.repository.resendEmailVerification(email)
            1 -> viewModel.repository.sendEmailVerification(email)
            else -> viewModel.repository.sendSms(email, "login")
        }
        value.value = value.value.copy(loading = false, info = "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
        viewModel.startCountdown()
    } catch (e: ApiException) {
        // Only ApiException is caught here, and loading is reset so the busy state ends.
        value.value = value.value.copy(loading = false, error = e.message)
    }
}
