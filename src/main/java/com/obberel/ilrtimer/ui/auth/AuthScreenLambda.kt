/*
 * Draws a padded full-width row: a small label filling the spare width, then a button. Its click
 * runs an AuthActionCallback built from the view model and kind; kind also picks the button
 * content.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AuthScreenLambda(kind: Int, state: AuthViewModel, text: String) {
    val modifier = Modifier.padding(12.dp).fillMaxWidth(1.0f)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier.weight(1.0f), fontSize = 13.sp)
        // Keyed only on state, so one callback object is reused across recompositions while the
        // same view model is passed.
        val action = remember(state) { AuthActionCallback(state, kind) }
        // kind 0 is the email verification screen, anything else the forgot password screen
        val content = if (kind == 0) AuthTextButtonContent.getEmailVerificationButton() else AuthTextButtonContent.getForgotPasswordButton()
        Button(onClick = { action.invoke() }, content = content)
    }
}
