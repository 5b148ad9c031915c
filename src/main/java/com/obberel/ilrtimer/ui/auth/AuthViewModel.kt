/*
 * Keeps the auth screen's state in one MutableStateFlow and exposes it read-only as state, and
 * every action writes a copy of the current AuthUiState with only the changed fields. Sign-in,
 * registration and code checks go through authenticate or loginCoroutine, which set loading, run
 * the repository call and turn a LoginResult into either a signed-in state or a pending email with
 * a hint, and an exception into an error. Password-reset calls report through info and error, and
 * a sent reset code starts the countdown.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.network.ApiException
import app.ralvanix.AuthRepository
import app.ralvanix.LoginResult
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.EmailRegisterRequest
import com.obberel.ilrtimer.data.network.GoogleLoginRequest
import com.obberel.ilrtimer.data.network.VerifyEmailRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    internal val repository: AuthRepository
) : ViewModel() {
    /**
     * Internal rather than private because loginCoroutine, an extension in another file, writes it
     * too.
     */
    internal val uiState = MutableStateFlow(AuthUiState(false, null, null, false, 0, null))
    val state: StateFlow<AuthUiState> = uiState.asStateFlow()

    companion object {
        // Nothing runs this from init, so the screen must call it to restore a session, and each
        // call launches a new request.
        @JvmStatic
        fun launchInitialLoad(viewModel: AuthViewModel) {
            viewModel.viewModelScope.launch {
                viewModel.initialLoadCoroutine()
            }
        }

        @JvmField
        val Factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().run {
            // The application object must be an ILRApp, or the cast throws when the view model is
            // first created.
            addInitializer(AuthViewModel::class) { AuthViewModel((this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ILRApp).container.authRepository) }
            build()
        }
    }

    fun clearMessages() {
        uiState.value = uiState.value.copy(error = null, info = null)
    }

    fun clearNeedsEmailVerification() {
        uiState.value = uiState.value.copy(pendingVerificationEmail = null)
    }

    /**
     * Restores a saved session: a user the server still knows counts as signed in; any failure
     * leaves the state as it is.
     */
    internal suspend fun initialLoadCoroutine() {
        runCatching { repository.getCurrentUser() }
            .onSuccess { uiState.value = uiState.value.copy(authenticated = true) }
    }

    /**
     * Counts the resend wait down from 60 seconds, one step a second.
     */
    fun startCountdown() {
        viewModelScope.launch {
            // Writes 61 values, 60 down to 0, and skips the delay after 0, so the loop ends about
            // 60 seconds after it starts. Each call launches its own loop, and overlapping loops
            // all write countdown.
            for (seconds in 60 downTo 0) {
                uiState.value = uiState.value.copy(countdown = seconds)
                if (seconds > 0) delay(1000)
            }
        }
    }

    fun signInWithGoogle(idToken: String) {
        viewModelScope.launch {
            authenticate {
                repository.runAuthCall(null) {
                    // The ID token goes with the current language; null takes the place the
                    // email-based calls fill with the address.
                    repository.api.googleLogin(GoogleLoginRequest(idToken, repository.currentLanguage()))
                }
            }
        }
    }

    fun signInWithEmail(email: String, password: String) {
        // Mode 0 calls the login endpoint, whereas the submit action uses mode 1 and the signin
        // endpoint.
        viewModelScope.launch { loginCoroutine(0, email, password) }
    }

    fun signUpWithEmail(email: String, password: String, displayName: String) {
        viewModelScope.launch { registerCoroutine(email, password, displayName) }
    }

    /**
     * A new account usually has to confirm its address: the result then carries the pending email,
     * which sends the screen on to verification.
     */
    internal suspend fun registerCoroutine(email: String, password: String, displayName: String?) {
        authenticate {
            repository.runAuthCall(email) {
                repository.api.register(EmailRegisterRequest(email, password, displayName, repository.currentLanguage()))
            }
        }
    }

    fun startEmailVerification(email: String) {
        // Same helper as sendPhoneCode; the two differ only in the first argument, 1 here and 2
        // there.
        viewModelScope.launch { SendVerificationCodeAction(1, this@AuthViewModel, email) }
    }

    fun verifyEmailCode(email: String, code: String) {
        viewModelScope.launch {
            authenticate {
                repository.runAuthCall(email) { repository.api.verifyEmail(VerifyEmailRequest(email, code)) }
            }
        }
    }

    fun sendPhoneCode(phone: String) {
        viewModelScope.launch { SendVerificationCodeAction(2, this@AuthViewModel, phone) }
    }

    fun verifyPhoneCode(phone: String, code: String) {
        viewModelScope.launch { authenticate { repository.loginWithPhone(phone, code) } }
    }

    fun sendPasswordResetCode(email: String) {
        viewModelScope.launch {
            // info is not cleared here, so an earlier message stays until the result replaces it.
            uiState.value = uiState.value.copy(loading = true, error = null)
            try {
                val result = repository.forgotPassword(email)
                // A null server message falls back to a fixed text, and the countdown starts only
                // after the code was sent.
                uiState.value = uiState.value.copy(loading = false, info = result.message ?: "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
                startCountdown()
            } catch (e: ApiException) {
                uiState.value = uiState.value.copy(loading = false, error = e.message)
            }
        }
    }

    fun resetPassword(email: String, code: String, newPassword: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // onSuccess runs only when the reset returned true; on failure the error is already in
            // the state.
            if (resetPasswordCoroutine(email, code, newPassword)) onSuccess()
        }
    }

    /**
     * True once the server has taken the new password.
     */
    internal suspend fun resetPasswordCoroutine(email: String, code: String, newPassword: String): Boolean {
        uiState.value = uiState.value.copy(loading = true, error = null)
        return try {
            val result = repository.resetPassword(email, code, newPassword)
            uiState.value = uiState.value.copy(loading = false, info = result.message)
            true
        } catch (e: ApiException) {
            uiState.value = uiState.value.copy(loading = false, error = e.message)
            false
        }
    }

    /**
     * Runs one sign-in request: a session signs the user in, an address still to be confirmed is
     * kept as pending with the server's hint as info.
     */
    private suspend fun authenticate(call: suspend () -> Any) {
        // Both messages are cleared first, so a stale error or hint never sits beside a new
        // result.
        uiState.value = uiState.value.copy(loading = true, error = null, info = null)
        try {
            when (val result = call()) {
                is LoginResult.Success -> uiState.value = uiState.value.copy(loading = false, authenticated = true)
                is LoginResult.RequiresVerification ->
                    uiState.value = uiState.value.copy(loading = false, info = result.hint, pendingVerificationEmail = result.email)
            }
        } catch (e: Throwable) {
            // Every throwable ends here with its plain message rather than a display message, and
            // a null message falls back to a fixed text.
            uiState.value = uiState.value.copy(loading = false, error = e.message ?: "\u767b\u5f55\u5931\u8d25")
        }
    }
}
