/*
 * Draws the sign-in and sign-up form as one scrollable column whose fields and buttons change with
 * isSignUp. Field text lives in the MutableState holders passed in, so each text field writes
 * straight into state the caller also holds. Errors and the loading flag come from uiState, set by
 * the view model. The main button hands the view model, mode and field states to AuthSubmitAction,
 * and the last button flips isSignUp, which recomposes the form in the other mode.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class AuthScreenContent(
    val enabled: Boolean,
    val viewModel: AuthViewModel,
    val isSignUp: MutableState<Boolean>,
    val uiState: State<AuthUiState>,
    val displayName: MutableState<String>,
    val email: MutableState<String>,
    val password: MutableState<String>,
    val confirmPassword: MutableState<String>,
    val onSubmit: () -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Scaffold padding is applied outside the scroll and the 24.dp inset inside it, so the
        // inset scrolls with the content and the scaffold padding stays fixed.
        val paddingX = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(24.dp)
        // Reading both states here subscribes this composable to them, so a mode switch or a new
        // error or loading value redraws the form.
        val isSignUpState = isSignUp.value
        val uiStateLambda = uiState.value
        Column(
            modifier = paddingX,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title string depends only on the mode.
            val d = if (isSignUpState) "\u52a0\u5165 ILR Timer" else "\u6b22\u8fce\u56de\u6765"
            Text(
                text = d,
                color = AppColors.Title,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            // The error box is drawn only while uiState holds a non-null error, above all input
            // fields.
            uiStateLambda.error?.let { error ->
                Surface(
                    color = MaterialTheme.colorScheme.errorContainer,
                    contentColor = MaterialTheme.colorScheme.onErrorContainer,
                    shape = MaterialTheme.shapes.medium,
                ) {
                    Text(
                        text = error,
                    )
                }
            }
            // The nickname field exists only in sign-up mode, but displayName keeps its text while
            // hidden because only the field is removed, not the state.
            if (isSignUpState) {
                OutlinedTextField(
                    value = displayName.value,
                    onValueChange = { displayName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("\u6635\u79f0") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true,
                )
            }
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("\u90ae\u7bb1") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
            )
            // In sign-up the keyboard offers Next to move on to the confirmation field, while in
            // sign-in the password is the last field, so it offers Done.
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("\u5bc6\u7801") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = if (isSignUpState) ImeAction.Next else ImeAction.Done,
                ),
                singleLine = true,
            )
            if (isSignUpState) {
                // The mismatch check runs on each recomposition. With password "abc", confirmation
                // "ab" is flagged, an empty confirmation is not, and "abc" clears the flag.
                OutlinedTextField(
                    value = confirmPassword.value,
                    onValueChange = { confirmPassword.value = it },
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("\u786e\u8ba4\u5bc6\u7801") },
                    // Flags a non-empty confirmation that differs from the password
                    isError = confirmPassword.value.isNotEmpty() && confirmPassword.value != password.value,
                    supportingText = if (confirmPassword.value.isNotEmpty() && confirmPassword.value != password.value) {
                        { Text("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4") }
                    } else {
                        // With no supporting text, no hint line is shown under the field.
                        null
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    singleLine = true,
                )
            }
            // Sign-in mode adds an end-aligned button that calls onSubmit directly, separate from
            // the main button below.
            if (!isSignUpState) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    Button(
                        onClick = onSubmit,
                    ) {
                        Text("\u767b\u5f55")
                    }
                }
            }
            // The main button label follows the mode. The enabled flag comes from the caller, and
            // the spinner state comes from uiState.isLoading.
            val d2 = if (isSignUpState) "\u6ce8\u518c" else "\u767b\u5f55"
            // A new AuthSubmitAction is built on each recomposition and given the same state
            // holders the fields write to, with 0 as its last argument.
            AuthMainButton(
                text = d2,
                enabled = enabled,
                loading = uiStateLambda.isLoading,
                onClick = AuthSubmitAction(viewModel, isSignUp, email, password, displayName, 0),
            )
            // The note under the main button appears only in sign-up mode.
            if (isSignUp.value) {
                Text(
                    text = "\u6ce8\u518c\u540e\u9700\u8981\u901a\u8fc7\u90ae\u7bb1\u9a8c\u8bc1\u7801\u5b8c\u6210\u8d26\u53f7\u6fc0\u6d3b\uff0c\u9a8c\u8bc1\u90ae\u4ef6\u4f1a\u7acb\u523b\u53d1\u9001\u81f3\u60a8\u586b\u5199\u7684\u90ae\u7bb1\u3002",
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Switches between sign-in and sign-up
            Button(
                onClick = { isSignUp.value = !isSignUp.value },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The switch button's label names the mode the user would move to, read from
                // isSignUp at composition.
                Text(
                    if (isSignUp.value) "\u5df2\u6709\u8d26\u53f7\uff1f\u53bb\u767b\u5f55" else "\u6ca1\u6709\u8d26\u53f7\uff1f\u53bb\u6ce8\u518c",
                )
            }
        }
    }
}
