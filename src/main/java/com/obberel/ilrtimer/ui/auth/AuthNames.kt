package com.obberel.ilrtimer.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** [ForgotPasswordScreen] as the route graph's forgot_password destination calls it. */
@Composable
fun ForgotPasswordScreen(goBack: () -> Unit) = ForgotPasswordScreen(onClose = goBack)

/** [AuthActionHandler] as the verification notice's lowered row (ScreenContentLambda4) builds it. */
@Suppress("UNCHECKED_CAST")
internal fun AuthAction(viewModel: AuthViewModel, noticeState: MutableState<*>, state: Int): () -> Unit =
    AuthActionHandler(state, viewModel, noticeState as MutableState<String?>)
