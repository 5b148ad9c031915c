/*
 * Holds the authentication screen's state, which callers change by copying it; the aliases expose
 * the same fields under other names.
 */
package com.obberel.ilrtimer.ui.auth

data class AuthUiState(
    val loading: Boolean,
    val error: String?,
    val info: String?,
    val authenticated: Boolean,
    val countdown: Int,
    val pendingVerificationEmail: String?
) {
    // The names the screens read.
    val isLoading get() = loading
    val errorMessage get() = error
    val isAuthenticated get() = authenticated
    /**
     * resendCooldown and secondsLeft both read countdown.
     */
    val resendCooldown get() = countdown
    val secondsLeft get() = countdown
    val needsEmailVerification get() = pendingVerificationEmail
}
