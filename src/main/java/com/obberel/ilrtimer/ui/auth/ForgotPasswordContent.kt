/*
 * Renders the forgot-password screen as a scrolling column built from the current Step in
 * stepState: a caption, any error from uiState, then that step's form. The caller owns the step
 * and field states as MutableState. Handlers built here write through to those states, and a
 * changed step recomposes into the next form. Most handlers sit inside remember keyed on uiState
 * and callbacks, so they are rebuilt only when those objects change. SubmitAction is also handed
 * stepState.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.ui.auth.SubmitAction
import theme.AppColors

@Composable
internal fun ForgotPasswordContent(
    padding: PaddingValues,
    uiState: State<AuthUiState>,
    callbacks: AuthViewModel,
    isLoading: Boolean,
    isEnabled: Boolean,
    stepState: MutableState<Step>,
    emailState: MutableState<String>,
    codeState: MutableState<String>,
    passwordState: MutableState<String>,
    confirmPasswordState: MutableState<String>,
    passwordVisibleState: MutableState<Boolean>
) {
    // The caller's padding is applied outside the scroll, so the content stays inside it. The
    // 24.dp padding comes after verticalScroll, so it scrolls along with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The when covers every Step value, so adding a value to Step makes the compiler demand a
        // caption here and a branch at the second when below.
        val caption = when (stepState.value) {
            Step.Email -> "请输入注册时使用的邮箱地址"
            Step.Verify -> "我们已发送验证码到您的邮箱"
            Step.Reset -> "请设置新密码"
            Step.Done -> "密码已重置"
        }

        Text(text = caption, color = AppColors.TextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)

        // The banner appears only while error is non-null, and a null error hides it. It sits
        // above every step's form, so an error stays visible after the step changes until uiState
        // clears it.
        uiState.value.error?.let { message ->
            Surface(
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.errorContainer,
                contentColor = MaterialTheme.colorScheme.onErrorContainer
            ) {
                Text(text = message)
            }
        }

        when (stepState.value) {
            Step.Email -> {
                // onSend here and onResend in Verify are built from the same SubmitAction
                // arguments, so sending and resending take one path.
                EmailStep(
                    email = emailState.value,
                    onEmailChange = remember(uiState, callbacks) { AuthFieldChangeHandler(callbacks, emailState, uiState, 1) },
                    loading = uiState.value.loading,
                    onSend = remember(callbacks) { SubmitAction(callbacks, emailState, stepState) }
                )
            }

            // onNext moves to Reset locally without calling the view model, so nothing here checks
            // the code before the password form appears.
            Step.Verify -> {
                VerifyStep(
                    code = codeState.value,
                    onCodeChange = remember(uiState, callbacks) { AuthFieldChangeHandler(callbacks, codeState, uiState, 2) },
                    resendSeconds = uiState.value.countdown,
                    loading = uiState.value.loading,
                    onResend = remember(callbacks) { SubmitAction(callbacks, emailState, stepState) },
                    onNext = { stepState.value = Step.Reset }
                )
            }

            // passwordsMatch is recomputed on every recomposition by plain string equality, so two
            // empty fields count as matching. The confirm field's StateSetter is remembered
            // without keys and lasts as long as this branch stays composed. enabled comes from
            // isEnabled and not from passwordsMatch.
            Step.Reset -> {
                ResetStep(
                    newPassword = passwordState.value,
                    confirmPassword = confirmPasswordState.value,
                    passwordsMatch = passwordState.value == confirmPasswordState.value,
                    onNewPassword = remember(uiState, callbacks) { AuthFieldChangeHandler(callbacks, passwordState, uiState, 3) },
                    onConfirmPassword = remember { StateSetter(confirmPasswordState, 4) },
                    enabled = isEnabled,
                    loading = uiState.value.loading,
                    onReset = remember(callbacks) { AuthSubmitAction(callbacks, emailState, codeState, passwordState, passwordVisibleState, 1) }
                )
            }

            // The final step takes no state or callbacks.
            Step.Done -> DoneStep()
        }
    }
}
