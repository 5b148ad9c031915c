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

/** The TextUnit of a packed value (as decompiled callers pass it): 1 in the high word is sp, 2 is em. */
internal fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        2L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}

/** The Color of a packed value (as decompiled callers pass it). */
internal fun color(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** A composable body that runs a decompiled content lambda (a Function2 of Composer and changed flags). */
internal fun body(content: Function2<androidx.compose.runtime.Composer, Int, Any?>): @Composable () -> Unit =
    { content.invoke(androidx.compose.runtime.currentComposer, 0) }

/** A composable body with a receiver that runs a decompiled content lambda (a Function3). */
internal fun <S> scopedBody(content: Function3<S, androidx.compose.runtime.Composer, Int, Any?>): @Composable S.() -> Unit =
    { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** True when bit [index] of a default mask is set: the library default stands for that parameter. */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0
