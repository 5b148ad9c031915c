/*
 * Compose screens for signing in: a landing screen offering Google, phone, email or skipping, then
 * a phone-code form, an email sign-in and sign-up form, an email code check, and a four-step
 * password reset. Every screen gets an AuthViewModel from the factory by default and reads its
 * state flow. LaunchedEffects keyed on state fields react to changes: isAuthenticated fires the
 * screen's success callback, and message fields go to a snackbar and are then cleared with
 * clearMessages. Actions go back through view model calls, so results arrive only as later state
 * changes, never as return values.
 */
package com.obberel.ilrtimer.ui.auth

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obberel.ilrtimer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.Accent
import theme.BackgroundGradient
import theme.GradientEnd
import theme.GradientStart
import theme.LogoGradient
import theme.Success

/**
 * Landing screen. Every choice except the close icon is gated by the terms checkbox. Google
 * sign-in runs here: an ID token is fetched first and then passed to the view model. Phone and
 * email only call navigation callbacks. The view model's info text goes to a snackbar, while its
 * errorMessage and local Google failures share one inline error box.
 */
@Composable
fun AuthScreen(
    onClose: () -> Unit,
    onEmailAuth: () -> Unit,
    onPhoneAuth: () -> Unit,
    onAuthenticated: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    viewModel: AuthViewModel = viewModel(factory = AuthViewModel.Factory)
) {
    // Reading state.value during composition subscribes the screen, so every new state emission
    // recomposes it and re-checks the effects below.
    val state = viewModel.state.collectAsState()

    val context: Context = LocalContext.current

    val scope = rememberCoroutineScope()
    // Starts checked, so the buttons are usable at once; unchecking disables Google, phone, email
    // and skip together.
    var agreedToTerms by remember {
        mutableStateOf(true)
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // Holds failures from fetching the Google token, which happen before the view model is
    // involved and so never reach its errorMessage.
    var googleErrorMessage by remember { mutableStateOf<String?>(null) }

    // The `== true` comparison lets a null flag and a false flag both do nothing. The effect
    // restarts only when the flag's value changes, so onAuthenticated fires once per change to
    // true.
    LaunchedEffect(state.value.isAuthenticated) {
        if (state.value.isAuthenticated == true) {
            onAuthenticated()
        }
    }

    // Only info is shown as a snackbar here; errorMessage is shown inline below instead.
    // showSnackbar suspends until the snackbar is dismissed, so clearMessages runs after the user
    // has seen it. The same text arriving twice without a change in between would not restart the
    // effect.
    LaunchedEffect(state.value.info) {
        val message = state.value.info
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    // Keyed on the Context so the helper is rebuilt only when the Context instance changes, not on
    // each recomposition.
    val googleSignIn = remember(context) {
        GoogleSignInHelper(context)
    }
    // The outer Box lets the SnackbarHost sit over the scrolling column at the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(BackgroundGradient))
    ) {
        // Modifier order matters: contentPadding is applied outside the scroll container and stays
        // fixed, while the 24/16 dp padding is inside it and scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A full-width Box with default top-start alignment pins the close icon to the leading
            // edge, while the column centers everything else.
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Logo
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .background(Brush.verticalGradient(LogoGradient)),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "ILR", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
            }
            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.auth_login_title),
                color = Accent,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.auth_login_subtitle),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(28.dp))

            Text(
                text = stringResource(R.string.auth_third_party),
                color = Accent,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The view model's error wins when both are set. For example, with errorMessage "A"
            // and googleErrorMessage "B", only "A" shows, and "B" appears only once "A" has been
            // cleared.
            val serverError = state.value.errorMessage ?: googleErrorMessage
            if (serverError != null) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colorScheme.errorContainer,
                    contentColor = MaterialTheme.colorScheme.onErrorContainer
                ) {
                    Text(
                        text = serverError,
                        modifier = Modifier
                            .clickable {
                                // Tapping clears both sources at once, so dismissing the view
                                // model's error doesn't just reveal an older Google error behind
                                // it.
                                googleErrorMessage = null
                                viewModel.clearMessages()
                            }
                            .padding(12.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // stringResource is composable and can't be called inside the click lambda, so the
            // client id is read here during composition and captured by the lambda.
            val webClientId = stringResource(R.string.default_web_client_id)
            // Unlike the phone and email buttons, this one also turns off while the view model is
            // loading, so a second token fetch can't start during a sign-in.
            GoogleSignInButton(
                enabled = agreedToTerms && !state.value.isLoading,
                text = stringResource(R.string.auth_continue_google)
            ) {
                // Runs in the composition's coroutine scope, which is cancelled when AuthScreen
                // leaves composition. runCatching turns every exception from getIdToken into
                // googleErrorMessage. If the exception has a null message, nothing is shown.
                scope.launch {
                    // Clears the previous Google error before a new attempt, so a stale message
                    // doesn't stay next to the new request.
                    googleErrorMessage = null
                    runCatching { googleSignIn.getIdToken(webClientId) }
                        .onSuccess { viewModel.signInWithGoogle(it) }
                        .onFailure { googleErrorMessage = it.message }
                }
            }

            Spacer(Modifier.height(12.dp))
            // Only this button passes an explicit gradient; the email button below relies on
            // AuthMainButton's defaults.
            AuthMainButton(
                text = stringResource(R.string.auth_continue_phone),
                enabled = agreedToTerms,
                icon = Icons.Default.Phone,
                gradient = listOf(GradientStart, GradientEnd)
            ) {
                onPhoneAuth()
            }

            Spacer(Modifier.height(12.dp))
            AuthMainButton(
                text = stringResource(R.string.auth_continue_email),
                enabled = agreedToTerms,
                icon = Icons.Default.Email
            ) {
                onEmailAuth()
            }

            Spacer(Modifier.height(12.dp))
            // Skipping does the same as the close icon, but it is disabled while the terms box is
            // unchecked.
            AuthTextButton(stringResource(R.string.auth_skip_signin), enabled = agreedToTerms) {
                onClose()
            }

            // The spinner is added at the end of the column only while loading, so content above
            // it doesn't shift.
            if (state.value.isLoading) {
                Spacer(Modifier.height(16.dp))
                CircularProgressIndicator(color = Accent)
            }

            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Passing onCheckedChange = null makes the Checkbox display-only. The surrounding
                // 36 dp IconButton receives the click and toggles the flag, giving a larger touch
                // target.
                IconButton(
                    onClick = { agreedToTerms = !agreedToTerms },
                    modifier = Modifier.size(36.dp)
                ) {
                    Checkbox(checked = agreedToTerms, onCheckedChange = null)
                }
                Column(modifier = Modifier.padding(top = 6.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            stringResource(R.string.auth_agree_to) + " ",
                            fontSize = 14.sp
                        )
                        Text(
                            stringResource(R.string.auth_terms_of_service),
                            color = Accent,
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.Underline
                        )
                        Text(
                            " " + stringResource(R.string.common_and) + " ",
                            fontSize = 14.sp
                        )
                        Text(
                            stringResource(R.string.auth_privacy_policy),
                            color = Accent,
                            fontSize = 14.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }
            }
        }

        // Placed in the outer Box rather than the scrolling column, so the snackbar stays at the
        // bottom of the screen whatever the scroll position.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * Final view of the password-reset flow: a fixed message on a success color at 10% alpha.
 */
@Composable
fun DoneStep() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        color = Success.copy(alpha = 0.1f)
    ) {
        Text(text = "Password changed", modifier = Modifier.padding(16.dp))
    }
}

@Composable
fun PhoneAuthScreen(
    onClose: () -> Unit,
    onAuthenticated: () -> Unit,
    viewModel: AuthViewModel = viewModel(factory = AuthViewModel.Factory)
) {
    // Default country code (UK)
    var countryCode by remember {
        // Free-text field, so any prefix the user types is used as is.
        mutableStateOf("+44")
    }
    var phone by remember {
        mutableStateOf("")
    }
    var code by remember {
        mutableStateOf("")
    }
    val state = viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Leading zeros of the local number are stripped before the prefix is added: "+44" with "0123"
    // gives "+44123", and "00123" also gives "+44123". Only zeros are trimmed, not spaces.
    val full = remember(countryCode, phone) {
        countryCode + phone.trimStart('0')
    }

    // The same nullable-safe check as the landing screen; null and false both leave the screen
    // open.
    LaunchedEffect(state.value.isAuthenticated) {
        if (state.value.isAuthenticated == true) {
            onAuthenticated()
        }
    }

    // This screen has no inline error box, so errors and info each get their own snackbar effect.
    // Each is cleared after its snackbar is dismissed.
    LaunchedEffect(state.value.errorMessage) {
        val message = state.value.errorMessage
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    LaunchedEffect(state.value.info) {
        val message = state.value.info
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                Text("手机号登录", fontSize = 18.sp)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Country code is fixed at 96 dp and the number field takes the remaining width
            // through weight.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = countryCode,
                    onValueChange = { countryCode = it },
                    modifier = Modifier.width(96.dp),
                    singleLine = true
                )
                OutlinedTextField(
                    value = phone,
                    onValueChange = { phone = it },
                    modifier = Modifier.weight(1f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true
                )
            }
            // Enabled by a non-blank number alone; the combined number in full is what gets sent.
            AuthMainButton(
                text = "发送验证码",
                enabled = phone.isNotBlank(),
                loading = state.value.isLoading
            ) {
                viewModel.sendPhoneCode(full)
            }
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("验证码") },
                singleLine = true
            )
            // Enabled only by a non-blank code. It verifies against the same derived number, so
            // editing either field after sending changes the number that is checked.
            AuthMainButton(
                text = "下一步",
                enabled = code.isNotBlank(),
                loading = state.value.isLoading
            ) {
                viewModel.verifyPhoneCode(full, code)
            }
        }
    }
}

/**
 * Email sign-in and sign-up in one form, switched by isSignUp. Success calls onAuthenticated. A
 * sign-up that needs confirmation reports the pending address through needsEmailVerification,
 * which is handed to onNeedsVerification.
 */
@Composable
fun EmailAuthScreen(
    onClose: () -> Unit,
    onForgotPassword: () -> Unit,
    onAuthenticated: () -> Unit,
    onNeedsVerification: (String) -> Unit,
    viewModel: AuthViewModel = viewModel(factory = AuthViewModel.Factory)
) {
    // Toggling the mode keeps every field's value, so a name or confirmation typed in sign-up mode
    // is still there after switching back and forth.
    var isSignUp by remember {
        mutableStateOf(false)
    }
    var email by remember {
        mutableStateOf("")
    }
    var password by remember {
        mutableStateOf("")
    }
    var displayName by remember {
        mutableStateOf("")
    }
    var confirmPassword by remember {
        mutableStateOf("")
    }

    val state = viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(state.value.isAuthenticated) {
        if (state.value.isAuthenticated == true) {
            onAuthenticated()
        }
    }

    // Navigate to pending verification when sign-up requires email confirmation
    LaunchedEffect(state.value.needsEmailVerification) {
        // After handing the address to the callback, the screen asks the view model to clear the
        // flag. Without this, coming back to this screen with the flag still set would navigate
        // again straight away.
        val pendingEmail = state.value.needsEmailVerification
        if (pendingEmail != null) {
            onNeedsVerification(pendingEmail)
            viewModel.clearNeedsEmailVerification()
        }
    }

    LaunchedEffect(state.value.errorMessage) {
        val message = state.value.errorMessage
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    LaunchedEffect(state.value.info) {
        val message = state.value.info
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    // Recomputed only when an input or the mode changes. Sign-in needs a non-blank email and a
    // password of at least 6 characters: "a@b" with "12345" fails. Sign-up also needs an identical
    // confirmation and a non-blank name. Password length counts spaces, since it isn't trimmed.
    val canSubmit = remember(email, password, confirmPassword, displayName, isSignUp) {
        if (isSignUp) {
            email.isNotBlank() && password.length >= 6 && password == confirmPassword && displayName.isNotBlank()
        } else {
            email.isNotBlank() && password.length >= 6
        }
    }

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                Text(if (isSignUp) "注册" else "登录", fontSize = 18.sp)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The name field is shown only in sign-up mode, but its value stays remembered while
            // hidden.
            if (isSignUp) {
                OutlinedTextField(
                    value = displayName,
                    onValueChange = { displayName = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("昵称") },
                    singleLine = true
                )
            }
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true
            )
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("密码") },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true
            )
            if (isSignUp) {
                OutlinedTextField(
                    value = confirmPassword,
                    onValueChange = { confirmPassword = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("确认密码") },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
            }
            AuthMainButton(
                text = if (isSignUp) "注册" else "登录",
                enabled = canSubmit,
                loading = state.value.isLoading
            ) {
                if (isSignUp) {
                    // Email and display name are trimmed before sending; the password goes exactly
                    // as typed.
                    viewModel.signUpWithEmail(email.trim(), password, displayName.trim())
                } else {
                    viewModel.signInWithEmail(email.trim(), password)
                }
            }
            // The reset link appears only in sign-in mode and is disabled during a request.
            if (!isSignUp) {
                AuthTextButton("忘记密码？", enabled = !state.value.isLoading) {
                    onForgotPassword()
                }
            }
            // Disabled while loading, so the mode and title can't flip while a sign-in or sign-up
            // request is running.
            AuthTextButton(if (isSignUp) "登录" else "注册", enabled = !state.value.isLoading) {
                isSignUp = !isSignUp
            }
        }
    }
}

/**
 * Confirms a pending email by code. It starts verification for the address once, shows the
 * address, and sends the typed code. onVerified fires when the state becomes authenticated.
 */
@Composable
fun EmailVerificationScreen(
    email: String,
    onClose: () -> Unit,
    onVerified: () -> Unit,
    viewModel: AuthViewModel = viewModel(factory = AuthViewModel.Factory)
) {

    var code by remember {
        mutableStateOf("")
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val state = viewModel.state.collectAsState()

    // Keyed on Unit, so it runs once each time the screen enters composition. A later change to
    // email does not restart it; leaving and re-entering the screen does.
    LaunchedEffect(Unit) {
        viewModel.startEmailVerification(email)
    }

    LaunchedEffect(state.value.isAuthenticated) {
        if (state.value.isAuthenticated == true) {
            onVerified()
        }
    }

    LaunchedEffect(state.value.errorMessage) {
        val message = state.value.errorMessage
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    LaunchedEffect(state.value.info) {
        val message = state.value.info
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                Text("邮箱验证", fontSize = 18.sp)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Shows the address the code was requested for, so the user can check it is the right
            // one.
            Text(text = email)
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("验证码") },
                singleLine = true
            )
            // Enabled by any non-blank code. No length check is made here, unlike the reset flow's
            // six-character check.
            AuthMainButton(
                text = "下一步",
                enabled = code.isNotBlank(),
                loading = state.value.isLoading
            ) {
                viewModel.verifyEmailCode(email, code)
            }
        }
    }
}

/**
 * Password reset as a step machine: Email, then Verify, then Reset, then Done. The code and new
 * password are collected locally and sent together in a single resetPassword call. The callback
 * given to that call sets passwordReset, which shows Done and closes the screen after a short
 * pause.
 */
@Composable
fun ForgotPasswordScreen(
    onClose: () -> Unit,
    viewModel: AuthViewModel = viewModel(factory = AuthViewModel.Factory)
) {
    val state = viewModel.state.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    var step by remember {
        // Step is kept in remembered local state, so it is lost if the screen leaves composition;
        // the flow then starts again at Email.
        mutableStateOf(Step.Email)
    }
    var email by remember {
        mutableStateOf("")
    }

    var code by remember {
        mutableStateOf("")
    }
    var newPassword by remember {
        mutableStateOf("")
    }
    var confirmPassword by remember {
        mutableStateOf("")
    }
    // Set only by the success callback passed to resetPassword, which makes it the single trigger
    // for the Done step and the auto-close.
    var passwordReset by remember {
        mutableStateOf(false)
    }

    LaunchedEffect(state.value.errorMessage) {
        val message = state.value.errorMessage
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    LaunchedEffect(state.value.info) {
        val message = state.value.info
        if (message != null) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessages()
        }
    }

    // Shows Done, waits 1500 ms, then closes. If the screen leaves composition during the delay,
    // the effect is cancelled and onClose is not called from here.
    LaunchedEffect(passwordReset) {
        if (passwordReset) {
            step = Step.Done
            delay(1500)
            onClose()
        }
    }

    // Recomputed on every recomposition. "abc123" twice gives canReset true, while "abc12" fails
    // the 6-character minimum even when it matches.
    val passwordsMatch = newPassword == confirmPassword
    val canReset = newPassword.length >= 6 && passwordsMatch

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                Text("忘记密码", fontSize = 18.sp)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each step is shown alone; the values typed in earlier steps stay in the remembered
            // variables above for the final call.
            when (step) {
                Step.Email -> EmailStep(
                    email = email,
                    onEmailChange = { email = it },
                    loading = state.value.isLoading
                ) {
                    // Moves to Verify in the same click, without waiting on the request's result.
                    // A failure still reaches the user through the errorMessage snackbar effect.
                    viewModel.sendPasswordResetCode(email.trim())
                    step = Step.Verify
                }
                // resendSeconds comes from the view model's resendCooldown, so the countdown shown
                // depends on that state being updated.
                Step.Verify -> VerifyStep(
                    code = code,
                    onCodeChange = { code = it },
                    resendSeconds = state.value.resendCooldown,
                    loading = state.value.isLoading,
                    onResend = { viewModel.sendPasswordResetCode(email.trim()) }
                ) {
                    // Next only changes the step; the code is not checked until it is sent with
                    // the new password in Reset.
                    step = Step.Reset
                }
                Step.Reset -> ResetStep(
                    newPassword = newPassword,
                    confirmPassword = confirmPassword,
                    passwordsMatch = passwordsMatch,
                    onNewPassword = { newPassword = it },
                    onConfirmPassword = { confirmPassword = it },
                    enabled = canReset && !state.value.isLoading,
                    loading = state.value.isLoading
                ) {
                    // Sends the trimmed email, the code from Verify and the new password. The
                    // trailing lambda is the only place that sets passwordReset.
                    viewModel.resetPassword(email.trim(), code, newPassword) {
                        passwordReset = true
                    }
                }
                Step.Done -> DoneStep()
            }
        }
    }
}

/**
 * Code entry with a resend control. Resend is enabled only when the cooldown is 0 and nothing is
 * loading, and while counting down the label shows the seconds left: 30 shows "(30s)". Next needs
 * exactly 6 characters. The keyboard is numeric, but typed input isn't filtered, so length is the
 * only check made.
 */
@Composable
fun VerifyStep(
    code: String,
    onCodeChange: (String) -> Unit,
    resendSeconds: Int,
    loading: Boolean,
    onResend: () -> Unit,
    onNext: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        OutlinedTextField(
            value = code,
            onValueChange = onCodeChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("验证码") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            singleLine = true
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onResend, enabled = resendSeconds == 0 && !loading) {
                Text(if (resendSeconds > 0) "重新发送 (${resendSeconds}s)" else "重新发送")
            }
        }

        AuthMainButton(
            text = "下一步",
            enabled = code.length == 6,
            loading = loading
        ) {
            onNext()
        }
    }
}

/**
 * Two password fields whose error hints appear only after the user has typed something. Button
 * enablement is decided by the caller through enabled.
 */
@Composable
fun ResetStep(
    newPassword: String,
    confirmPassword: String,
    passwordsMatch: Boolean,
    onNewPassword: (String) -> Unit,
    onConfirmPassword: (String) -> Unit,
    enabled: Boolean,
    loading: Boolean,
    onReset: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // An empty field shows no hint. "abc" is flagged, and the flag also turns on the field's
        // error styling.
        val newPasswordTooShort = newPassword.isNotEmpty() && newPassword.length < 6
        OutlinedTextField(
            value = newPassword,
            onValueChange = onNewPassword,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("新密码") },
            supportingText = if (newPasswordTooShort) {
                @Composable { Text("至少6位") }
            } else null,
            isError = newPasswordTooShort,
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true
        )

        // The mismatch hint waits until the confirmation field is non-empty, so an untouched field
        // isn't shown as an error.
        val mismatch = confirmPassword.isNotEmpty() && !passwordsMatch
        OutlinedTextField(
            value = confirmPassword,
            onValueChange = onConfirmPassword,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("确认密码") },
            supportingText = if (mismatch) {
                @Composable { Text("密码不一致") }
            } else null,
            isError = mismatch,
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true
        )

        AuthMainButton(
            text = "重置密码",
            enabled = enabled,
            loading = loading
        ) {
            onReset()
        }
    }
}

/**
 * Email entry for the reset flow. Send is enabled when the text contains both '@' and '.'
 * anywhere, in any order, so "a.b@c" passes. The text is trimmed by the caller, not here.
 */
@Composable
fun EmailStep(email: String, onEmailChange: (String) -> Unit, loading: Boolean, onSend: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        OutlinedTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            singleLine = true
        )

        AuthMainButton(
            text = "发送验证码",
            enabled = email.contains('@') && email.contains('.'),
            loading = loading
        ) {
            onSend()
        }
    }
}

/**
 * Full-width, 50 dp white button with a grey border. This Surface overload handles the click
 * itself and ignores it while disabled. RoundedCornerShape(12) is the Int overload, which means 12
 * percent corners, not 12 dp. Colors are fixed and don't follow the theme.
 */
@Composable
fun GoogleSignInButton(enabled: Boolean, text: String, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12),
        color = Color.White,
        contentColor = Color(0xFF1F1F1F),
        border = BorderStroke(1.dp, Color(0xFFDADCE0))
    ) {
        Text(text = text)
    }
}
