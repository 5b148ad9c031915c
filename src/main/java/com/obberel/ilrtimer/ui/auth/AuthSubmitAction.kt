/*
 * Submits the auth form: when invoked it reads the Compose state holders, casts each to the type
 * the chosen mode needs, and launches the matching AuthViewModel coroutine in the view model's
 * scope. Mode 0 either registers or signs in through loginCoroutine mode 1, and every other mode
 * resets the password. Values are read before the coroutine launches, so later edits to the fields
 * do not change a request already sent.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AuthSubmitAction(
    private val viewModel: AuthViewModel,
    private val input: MutableState<*>,
    private val email: MutableState<*>,
    private val password: MutableState<*>,
    private val verificationCode: MutableState<*>,
    private val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // Registers when the flag is set, otherwise signs in with email and password.
                val registering = input.value as Boolean
                if (registering) {
                    val emailValue = email.value as String
                    val passwordValue = password.value as String
                    val codeValue = verificationCode.value as String?
                    viewModel.viewModelScope.launch {
                        viewModel.registerCoroutine(emailValue, passwordValue, codeValue)
                    }
                } else {
                    val emailValue = email.value as String
                    val passwordValue = password.value as String
                    viewModel.viewModelScope.launch {
                        viewModel.loginCoroutine(1, emailValue, passwordValue)
                    }
                }
            }
            else -> {
                // Outside mode 0 the holders change meaning: input holds the email, email holds
                // the code and password the new password, while verificationCode is written as a
                // Boolean flag that turns true only when the reset succeeds.
                val emailValue = input.value as String
                val codeValue = email.value as String
                val newPassword = password.value as String
                viewModel.viewModelScope.launch {
                    if (viewModel.resetPasswordCoroutine(emailValue, codeValue, newPassword)) (verificationCode as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
