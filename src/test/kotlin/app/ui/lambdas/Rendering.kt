package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.screens.show
import app.ui.screens.texts

/** Composes a lowered content lambda (Composer, changed) in an activity and returns the texts it shows. */
fun renderTexts(content: (Composer, Int) -> Any?): List<String> = texts(show { content(currentComposer, 0) })
