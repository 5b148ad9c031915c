// Shared by the stand-ins for minified Compose names: runs a composable with the caller's Composer.
package minified

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in the caller's composition, as the decompiled code passes its Composer by hand. */
@Suppress("UNCHECKED_CAST")
internal fun runWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Reads a value in the caller's composition, as a composable getter called with its Composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> readWith(composer: Composer, read: @Composable () -> T): T =
    (read as (Composer, Int) -> T).invoke(composer, 0)
