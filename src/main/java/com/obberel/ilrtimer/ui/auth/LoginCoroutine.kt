/*
 * Runs an email sign-in for AuthViewModel and writes the outcome into its uiState, much as
 * authenticate does. Mode 0 calls the login endpoint and any other mode calls signin, both through
 * runAuthCall with the email. Success marks the user signed in, and RequiresVerification stores
 * the hint and the pending email.
 */
package com.obberel.ilrtimer.ui.auth

import app.network.ApiException
import app.ralvanix.LoginResult
import com.obberel.ilrtimer.data.network.EmailLoginRequest
import kotlin.coroutines.cancellation.CancellationException

// Mode 0 signs in directly; modes 1 and 2 run the request block for the email through the repository.
internal suspend fun AuthViewModel.loginCoroutine(mode: Int, email: String, password: String) {
    this.uiState.value = this.uiState.value.copy(loading = true, error = null, info = null)
    try {
        val result = when (mode) {
            0 -> this.repository.runAuthCall(email) { this.repository.api.login(EmailLoginRequest(email, password)) }
            else -> this.repository.runAuthCall(
                email,
                { this.repository.api.signin(EmailLoginRequest(email, password)) }
            )
        }

        when (result) {
            is LoginResult.Success -> this.uiState.value = this.uiState.value.copy(loading = false, authenticated = true)
            is LoginResult.RequiresVerification -> this.uiState.value = this.uiState.value.copy(loading = false, info = result.hint, pendingVerificationEmail = result.email)
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (error: ApiException) {
        // API errors show displayMessage, unlike authenticate, which uses the exception's message.
        this.uiState.value = this.uiState.value.copy(loading = false, error = error.displayMessage)
    } catch (error: CancellationException) {
        // Caught before Throwable so cancellation is not turned into an error: loading is cleared,
        // then the exception is rethrown so the coroutine still ends as cancelled.
        this.uiState.value = this.uiState.value.copy(loading = false)
        throw error
    } catch (error: Throwable) {
        this.uiState.value = this.uiState.value.copy(loading = false, error = error.message ?: "\u767b\u5f55\u5931\u8d25")
    }
}
