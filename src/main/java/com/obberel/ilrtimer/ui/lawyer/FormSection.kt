package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.lambdas.ScreenContentLambda4

/**
 * A form section of the lawyer contact screen: the first commit's body (ScreenContentLambda4 kind 9),
 * an accent header row (icon and title), then the section's content 12dp below it.
 */
@Composable
fun FormSection(title: String, icon: ImageVector, content: @Composable () -> Unit) {
    Column { ScreenContentLambda4(content, icon, title, 9)(currentComposer, 0) }
}
