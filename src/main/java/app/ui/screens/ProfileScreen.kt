package app.ui.screens

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.obberel.ilrtimer.ui.auth.AuthScreenContentLambda
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import minified.body
import ui.profile.ContactUsLambda

/**
 * Route contact_us: the contact-us screen. Its top bar (title, back icon running [onBackClick]) and
 * its list (the e-mail and WeChat cards) are the screen's lowered bodies; the cards' copy and mail
 * actions report through the snackbar.
 */
@Composable
fun ProfileScreen(onBackClick: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val topBar = remember(onBackClick) { ScreenContentLambda(8, onBackClick) }
    val content = remember(context, scope) { ContactUsLambda(context, scope, snackbarHostState, 2) }
    Scaffold(
        topBar = body(topBar),
        snackbarHost = body(AuthScreenContentLambda(snackbarHostState, 4)),
    ) { padding ->
        content.invoke(padding, currentComposer, 0)
    }
}
