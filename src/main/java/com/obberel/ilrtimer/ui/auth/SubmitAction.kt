/*
 * A no-argument callback that, by kind, launches a verification or password-reset request in the
 * view model's scope using the current text of code. The private constructor keeps a kind and an
 * untyped target, and the public constructors decide what target holds. The step constructor fixes
 * kind 2 with a MutableState<Step>, while the phone constructor passes the caller's kind with a
 * phone string. Kind 0 verifies an email code, kind 1 a phone code, and other kinds send a reset
 * code to the text in code and move the step on.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitAction private constructor(
    val kind: Int,
    val viewModel: AuthViewModel,
    val code: MutableState<String>,
    val target: Any,
) : () -> Unit {
    constructor(
        viewModel: AuthViewModel,
        code: MutableState<String>,
        step: MutableState<Step>,
    ) : this(2, viewModel, code, step)

    /**
     * Callers must pass 0 or 1 here, since any other kind reaches the branch that casts target to
     * MutableState<Step>.
     */
    constructor(
        viewModel: AuthViewModel,
        phone: String,
        code: MutableState<String>,
        kind: Int,
    ) : this(kind, viewModel, code, phone)

        @Suppress("UNCHECKED_CAST")
        override fun invoke() {
            when (kind) {
                0 -> {
                    val destination = target as String
                    // The code text is read before launching, so the request uses what was entered
                    // when the callback ran.
                    val value = code.value
                    viewModel.viewModelScope.launch {
                        viewModel.verifyEmailCode(destination, value)
                    }
                }
                1 -> {
                    val phone = target as String
                    val value = code.value
                    viewModel.viewModelScope.launch {
                        viewModel.verifyPhoneCode(phone, value)
                    }
                }
                else -> {
                    // Sends a code to the entered e-mail and moves on to the verification step
                    val step = target as MutableState<Step>
                    val email = code.value
                    viewModel.viewModelScope.launch {
                        viewModel.sendPasswordResetCode(email)
                    }
                    // The step changes right away, without waiting for the launched request, so
                    // the screen moves to Verify even before sendPasswordResetCode returns.
                    step.value = Step.Verify
                }
            }
        }
}
