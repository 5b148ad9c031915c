package app.compose.support

import androidx.compose.ui.autofill.ContentType

/** Builds the autofill content type for one Android autofill hint, e.g. "password". */
object HintFactory {
    @JvmStatic
    fun hintOf(hint: String): ContentType = ContentType(hint)
}
