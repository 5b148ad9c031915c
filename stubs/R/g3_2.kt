// Stand-in for an R8-merged static holder of material3 functions: each member hands on to the real one.
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import minified.body
import minified.color
import minified.isDefault
import minified.readWith
import minified.runWith
import minified.scopedBody

object g3_2 {
    /** Card(modifier, shape, colors, elevation, border, content); the elevation comes as [m] hands it on. */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Function2<Composer, Int, CardElevation>?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            Card(
                modifier = if (default.isDefault(0)) Modifier else modifier!!,
                shape = if (default.isDefault(1)) CardDefaults.shape else shape!!,
                colors = if (default.isDefault(2)) CardDefaults.cardColors() else colors!!,
                elevation = if (default.isDefault(3)) CardDefaults.cardElevation() else elevation!!.invoke(currentComposer, 0),
                border = if (default.isDefault(4)) null else border,
                content = scopedBody(content),
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        runWith(composer) {
            HorizontalDivider(
                modifier = if (default.isDefault(0)) Modifier else modifier!!,
                thickness = if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                color = if (default.isDefault(2)) DividerDefaults.color else color(color),
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, content); interactionSource is R8-trimmed (null). */
    @JvmStatic
    fun g(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            IconButton(
                onClick = onClick,
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                enabled = if (default.isDefault(2)) true else enabled,
                colors = if (default.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors!!,
                content = body(content),
            )
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content); padding and interactionSource keep their defaults. */
    @JvmStatic
    fun i(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            Button(
                onClick = onClick,
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3)) ButtonDefaults.shape else shape!!,
                colors = if (default.isDefault(4)) ButtonDefaults.buttonColors() else colors!!,
                elevation = if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (default.isDefault(6)) null else border,
                content = scopedBody(content),
            )
        }
    }

    /** SnackbarHost(hostState, modifier, snackbar). */
    @JvmStatic
    fun j(
        hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<SnackbarData, Composer, Int, Unit>?,
        composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            if (default.isDefault(2)) {
                SnackbarHost(hostState = hostState, modifier = if (default.isDefault(1)) Modifier else modifier!!)
            } else {
                SnackbarHost(
                    hostState = hostState,
                    modifier = if (default.isDefault(1)) Modifier else modifier!!,
                    snackbar = { data -> snackbar!!.invoke(data, currentComposer, 0) },
                )
            }
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content); border, padding and interactionSource keep their defaults. */
    @JvmStatic
    fun k(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            TextButton(
                onClick = onClick,
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3)) ButtonDefaults.textShape else shape!!,
                colors = if (default.isDefault(4)) ButtonDefaults.textButtonColors() else colors!!,
                elevation = if (default.isDefault(5)) null else elevation,
                content = scopedBody(content),
            )
        }
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun l(containerColor: Long, composer: Composer): CardColors =
        readWith(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /**
     * CardDefaults.cardElevation(defaultElevation, pressedElevation); the other elevations keep their defaults. R8
     * dropped the composer of this call, so it is handed on as a composable read that [c] makes in its composition.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(defaultElevation: Float, pressedElevation: Float, default: Int): Function2<Composer, Int, CardElevation> {
        val read: @Composable () -> CardElevation = {
            when {
                default.isDefault(0) && default.isDefault(1) -> CardDefaults.cardElevation()
                default.isDefault(1) -> CardDefaults.cardElevation(defaultElevation = defaultElevation.dp)
                default.isDefault(0) -> CardDefaults.cardElevation(pressedElevation = pressedElevation.dp)
                else -> CardDefaults.cardElevation(defaultElevation = defaultElevation.dp, pressedElevation = pressedElevation.dp)
            }
        }
        return read as Function2<Composer, Int, CardElevation>
    }

    /** SwitchDefaults.colors(checkedTrackColor); the other colours keep their defaults. */
    @JvmStatic
    fun n(checkedTrackColor: Long, composer: Composer): SwitchColors =
        readWith(composer) { SwitchDefaults.colors(checkedTrackColor = color(checkedTrackColor)) }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun p(composer: Composer): a0_2 = readWith(composer) { a0_2(MaterialTheme.colorScheme) }

    /** MaterialTheme.shapes. */
    @JvmStatic
    fun r(composer: Composer): r3_2 = readWith(composer) { r3_2(MaterialTheme.shapes) }
}
