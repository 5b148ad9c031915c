/*
 * Runs two login-page coroutine bodies in one resumable class, choosing the body by an index fixed
 * in the constructor. invoke builds a fresh copy through create and starts its invokeSuspend, so
 * each launch begins at label 0 and shares no progress with another. The label field records where
 * a suspended body resumes. The index 0 body suspends on O5.y_2.f(2000L, this) before its
 * callback, and the index 1 body suspends inside repository.login, then maps the outcome onto a
 * new AuthUiState.
 */
@file:Suppress("UNCHECKED_CAST")

package com.obberel.ilrtimer.ui.auth

import R5.O_2
import androidx.compose.runtime.MutableState
import api.ApiException
import app.ralvanix.LoginFailure
import app.ralvanix.LoginResult
import app.ralvanix.LoginSuccess

/**
 * 登录页的两个协程块：
 * index 为 0 时，若已成功则切换到 Done，等待 2 秒后回调；
 * index 为 1 时，发起邮箱登录并把结果写入 uiState。
 */
class AuthSuspendLambda : o4.i_2, v4.n_2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first step and 1 after a suspension point. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * index is set by whichever constructor runs: 1 for the view-model constructor, 0 for the
     * callback constructor. The meaning of state and value changes with it.
     */
    @JvmField
    val index: Int

    /**
     * receiver, state and value are untyped so both bodies fit one class. Index 0 casts them to
     * the callback and the Boolean and Step states; index 1 casts them to two AuthViewModel
     * references and the email.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val state: Any?

    @JvmField
    val value: Any?

    constructor(
        viewModel: AuthViewModel,
        completion: m4.d_2<Any?>?,
        loginViewModel: AuthViewModel,
        email: String
    ) : super(2, completion) {
        index = 1
        receiver = viewModel
        state = loginViewModel
        value = email
    }

    /**
     * The two constructors take completion in different positions (second in the first one, last
     * here), and create depends on that order when rebuilding a copy.
     */
    constructor(
        onDone: v4.a_2<*>,
        succeeded: MutableState<Boolean>,
        step: MutableState<Step>,
        completion: m4.d_2<Any?>?
    ) : super(2, completion) {
        index = 0
        receiver = onDone
        state = succeeded
        value = step
    }

    /**
     * create ignores value and copies the three captured fields into a new instance bound to
     * completion. The copy therefore starts at label 0, whatever this instance's label is.
     */
    override fun create(value: Any?, completion: m4.d_2<*>): m4.d_2<i4.z_2> {
        val continuation = completion as m4.d_2<Any?>
        return when (index) {
            0 -> AuthSuspendLambda(
                receiver as v4.a_2<*>,
                state as MutableState<Boolean>,
                this.value as MutableState<Step>,
                continuation
            )
            else -> AuthSuspendLambda(
                receiver as AuthViewModel,
                continuation,
                state as AuthViewModel,
                this.value as String
            )
        } as m4.d_2<i4.z_2>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // scope must be an O5.w_2 and completion an m4.d_2, or the casts throw. Neither body uses
        // the scope.
        return (create(scope as O5.w_2, completion as m4.d_2<*>) as AuthSuspendLambda).invokeSuspend(i4.z_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        if (index == 0) {
            val suspended = n4.a_2.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    P.c_2.Y(result)
                    // Only a true succeeded state does anything. With false, the body returns
                    // z_2.a without touching step or calling the callback.
                    if ((state as MutableState<Boolean>).value) {
                        (value as MutableState<Step>).value = Step.Done
                        // label becomes 1 before the wait, so a resume enters the branch that
                        // calls the callback. If the wait returns without suspending, the callback
                        // runs here instead, so it runs once either way.
                        label = 1
                        // 停留 2 秒后再回调
                        if (O5.y_2.f(2000L, this) === suspended) {
                            return suspended
                        }
                        (receiver as v4.a_2<*>).invoke()
                    }
                }
                1 -> {
                    P.c_2.Y(result)
                    (receiver as v4.a_2<*>).invoke()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return i4.z_2.a
        } else {
            val uiState: O_2 = (receiver as AuthViewModel).uiStateFlow
            val suspended = n4.a_2.COROUTINE_SUSPENDED
            var outcome = result
            // resumed is true only on re-entry after login suspended, and label 1 is the only
            // valid resumed state.
            val resumed = label != 0
            if (resumed) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                P.c_2.Y(result)
                // The first entry sets loading and clears error and user before login starts, so a
                // stale error or user never shows during the request.
                uiState.l(null, (uiState.value as AuthUiState).copy(loading = true, error = null, user = null))
            }
            try {
                // The resume path also sits inside the try. Anything P.c_2.Y throws for the
                // resumed result reaches the same catch blocks as an exception from login.
                if (resumed) {
                    P.c_2.Y(result)
                } else {
                    val repository = (state as AuthViewModel).repository
                    val email = value as String
                    // label becomes 1 before login is called. If login suspends, the later resume
                    // takes the resumed path; if it returns directly, outcome is handled in this
                    // same pass.
                    label = 1
                    outcome = repository.login(email, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                when (val loginResult = outcome as LoginResult) {
                    is LoginFailure -> {
                        // On failure loading ends, countdown is reset to 0 and the fallback error
                        // message is set.
                        uiState.l(null, (uiState.value as AuthUiState).copy(loading = false, countdown = 0, error = "\u767b\u5f55\u5931\u8d25"))
                    }
                    is LoginSuccess -> {
                        // Success clears loading and stores user and token. error is not touched
                        // here, so it keeps what the state holds, which the first step set to
                        // null.
                        val current = uiState.value as AuthUiState
                        val token = loginResult.token
                        uiState.l(null, current.copy(loading = false, user = loginResult.user, token = token))
                    }
                    else -> throw M1.q_2(0)
                }
            } catch (apiException: ApiException) {
                // An ApiException sets its errorMessage but, unlike LoginFailure, leaves countdown
                // unchanged.
                uiState.l(
                    null,
                    (uiState.value as AuthUiState).copy(loading = false, error = apiException.errorMessage)
                )
            } catch (otherException: Throwable) {
                // Any other throwable uses its message, falling back to the same literal as the
                // LoginFailure branch when the message is null.
                val current = uiState.value as AuthUiState
                val message = otherException.message ?: "\u767b\u5f55\u5931\u8d25"
                uiState.l(null, current.copy(loading = false, error = message))
            }
            return i4.z_2.a
        }
    }
}
