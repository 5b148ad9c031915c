/*
 * Cleans text typed into an auth field according to kind, stores it in the shared field state,
 * then clears the view model's messages if an error is showing. Kind 0 keeps only digits before
 * passing them through l_2.w0 with 6, kind 1 lowercases, kind 2 passes the raw input through
 * l_2.w0, and any other kind stores the input as typed.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.Locale
import L5.l_2

class AuthFieldChangeHandler(
    val viewModel: AuthViewModel,
    val fieldState: MutableState<String>,
    val uiState: State<AuthUiState>,
    val kind: Int,
) : (String) -> Unit {
        override fun invoke(update: String) {
            when (kind) {
                // Keeps only the digits of the input
                0 -> fieldState.value = l_2.w0(6, buildString {
                    for (currentChar in update) {
                        if (java.lang.Character.isDigit(currentChar)) {
                            append(currentChar)
                        }
                    }
                })
                // Locale.ROOT makes the lowercasing the same on every device locale, for example
                // Turkish "I".
                1 -> fieldState.value = update.lowercase(Locale.ROOT)
                2 -> fieldState.value = l_2.w0(6, update)
                else -> fieldState.value = update
            }
            // Clearing happens only while an error is set, so the next keystroke after a failure
            // hides the error.
            if (uiState.value.error != null) {
                viewModel.clearMessages()
            }
        }
}
