/*
 * Draws one of two Compose layouts, picked by mode. Mode 0 builds a travel card row, and any other
 * mode builds a quick action tile. In the card path, payload is the click callback and item is a
 * TravelRecord. The row holds a tinted icon surface filled by CardImageContent, a weighted column
 * with the title and dates, a badge surface filled by DayUnitTextLambda, and a button. In the tile
 * path, payload is the label and item the VectorImage, drawn as a circular tinted icon box above
 * the label. Both paths tint with colorValue and nest layout nodes on one Composer, so each
 * startReusableNode is matched by exactly one endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.profile

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import app.ui.lambdas.DayUnitTextLambda
import app.ilr.DateFormats
import graphics.Colors
import graphics.RectangleShapes
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutHelpers
import layout.RowPolicies
import layout.Spacers
import material.Button
import material.ColorRole
import material.Icon
import material.LocalColorScheme
import material.Surface
import material.Text
import calculator.model.TravelRecord
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import node.ComposeNodeOps
import shapes.Shapes
import spacing.SpacingHelpers
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens.ClipHelpers as Clipping
import app.ui.screens.UiUtils as Dimensions
import vector.VectorImage

/**
 * Holds the values that each invoke reads. mode fixes how payload and item are cast, so a payload
 * or item of the wrong type for the mode fails with ClassCastException at the cast.
 */
class CardContent(
    @JvmField val colorValue: Long,
    @JvmField val payload: Any?,
    @JvmField val item: Any?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 the changed flags as a Number. The method always returns
     * Unit, so callers use it only for its composition side effects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // This one color feeds both paths: the 0.12 and 0.15 alpha backgrounds, the tile icon tint
        // and the CardImageContent and DayUnitTextLambda contents.
        val s = colorValue
        if (mode == 0) {
            // The body is skipped only when the low two bits of changed are exactly 2 and the
            // composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, so the
            // earlier output is kept, while changed = 3 gives 3 and the body runs.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            // This trace section is closed at the end of the card path, and only if tracing is
            // still in progress then.
            if (isTraceInProgress()) {
                traceEventStart(
                    1806121920, changed, -1,
                    "com.obberel.ilrtimer.ui.profile.TravelCard.<anonymous> (TravelHistoryScreen.kt:202)"
                )
            }
            val verticalAlignment = Alignments.centerVertically
            val onClick = payload as Function0<*>
            val rec = item as TravelRecord
            // Row: icon, text column, badge and action button
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            // The key hash and the composition locals are captured before the row node is opened,
            // so the new node receives the values of the surrounding composition.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val f = EmptyModifier.instance
            val rowModifier = ModifierMaterializer.materialize(composer, f)
            val factory = ComposeNodeOps.constructor
            // A node can only be emitted when the composer has an applier, so a null applier stops
            // here through invalidApplier.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition of this slot a fresh node is built from factory. On later
            // compositions the existing node is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val composer1 = composer
            val setMeasurePolicy = ComposeNodeOps.setMeasurePolicy
            // Updater.set runs the setter only on insert or when the value differs from the
            // remembered one, so an unchanged policy costs no node update.
            Updater<v0.k>(composer1).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeOps.setCompositionLocalMap
            Updater<v0.k>(composer1).set(currentCompositionLocalMap, setLocalMap)
            val setKeyHash = ComposeNodeOps.setCompositeKeyHash
            // The key hash step runs only on insert, or when the remembered value no longer equals
            // the current compound key hash.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                minified.l_2.o(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeOps.setModifier
            Updater<v0.k>(composer1).set(rowModifier, setModifier)
            val iconShape = Shapes.rounded(10)
            val iconBackground = Colors.withAlpha(s, 0.12f)
            // The icon surface has rounded(10) corners and colorValue at 0.12 alpha. Its content
            // is CardImageContent under key 1448072609, the same id that CardImageContent uses for
            // its trace section.
            Surface.surface(
                androidx.compose.foundation.layout.c_2.k(f, 44), iconShape, iconBackground, 0L, 0.0f, 0.0f, null,
                composableLambda(composer, 1448072609, true, CardImageContent(s)),
                composer, 12582918, 120
            )
            Spacers.spacer(androidx.compose.foundation.layout.c_2.k(f, 12), composer, 6)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = "invalid weight $weight; must be greater than zero"
                throw IllegalArgumentException(message)
            }
            // Weight 1 with fill true makes the text column take the row width left after the
            // icon, spacers, badge and button. This pushes the badge and button to the row's end.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val currentCompositeKeyHash1 = composer.compoundKeyHash
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            // The weight element becomes the column's materialized modifier. It takes effect
            // because the row node opened above is still open, so the column is its child.
            val columnModifier = ModifierMaterializer.materialize(composer, element)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // startColumn receives the column policy and locals with their setters and returns the
            // composer used for the key hash and modifier steps that follow.
            val composer2 = LayoutHelpers.startColumn(
                composer, columnPolicy, setMeasurePolicy, currentCompositionLocalMap1, setLocalMap
            )
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                minified.l_2.o(currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setKeyHash)
            }
            Updater<v0.k>(composer2).set(columnModifier, setModifier)
            // The title falls back in order: destination, then reason, then a fixed label. For
            // example, a destination of "  " with reason "Work" shows "Work", and a blank reason
            // as well gives the fixed label.
            var title = rec.destination
            if (title.isBlank()) title = rec.reason
            if (title.isBlank()) title = "出境"
            Text.text(
                title, null, 0L, Dimensions.sp(15), null, FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 199680, 0, 131030
            )
            Spacers.spacer(androidx.compose.foundation.layout.c_2.k(f, 2), composer, 6)
            // Shows the exit date, then the entry date, each formatted with DateFormats.
            val dates = "${DateFormats.format(rec.exitDate)} → ${DateFormats.format(rec.entryDate)}"
            val datesSize = Dimensions.sp(12)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            // The color scheme is read from LocalColorScheme in its own trace section, only so the
            // date line can use its onSurface color.
            val colorRole = composer.consume(LocalColorScheme.local) as ColorRole
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Text.text(
                dates, null, colorRole.onSurface, datesSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131058
            )
            // This closes the column node, so the badge and button below are emitted as further
            // children of the row.
            composer.endNode()
            // The badge uses a fully rounded shape and colorValue at 0.15 alpha, and passes no
            // modifier. Its text comes from DayUnitTextLambda built with the record and the color.
            Surface.surface(
                null, Shapes.roundedFull(), Colors.withAlpha(s, 0.15f), 0L, 0.0f, 0.0f, null,
                composableLambda(composer, 1071979786, true, DayUnitTextLambda(rec, s, 2)),
                composer, 12582912, 121
            )
            Spacers.spacer(androidx.compose.foundation.layout.c_2.k(f, 4), composer, 6)
            // Tapping the button calls the card's onClick, and its content is the shared
            // travel history delete icon (ComposableLambdas3.travelHistoryDeleteButton).
            Button.button(onClick, null, false, null, ComposableLambdas3.travelHistoryDeleteButton, composer, 196608, 30)
            // This closes the row node opened by the first startReusableNode. It must come after
            // the column's endNode to keep the nesting.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This is the same skip rule as the card path, checked again because each branch has
            // its own trace id.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -410916642, changed, -1,
                    "com.obberel.ilrtimer.ui.welcome.QuickActionTile.<anonymous> (WelcomeScreen.kt:561)"
                )
            }
            val horizontalAlignment = Alignments.centerHorizontally
            val f = EmptyModifier.instance
            val fillWidth = androidx.compose.foundation.layout.c_2.c(f, 1.0f)
            // Here payload is the label and item the icon. The label is used both as the icon's
            // second argument and as the text below it.
            val str = payload as String
            val icon = item as VectorImage
            // Column: round icon box above the label
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            // fillWidth, built from f and 1.0f, is the modifier materialized for the outer column.
            val columnModifier = ModifierMaterializer.materialize(composer, fillWidth)
            val factory = ComposeNodeOps.constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val composer1 = composer
            val setMeasurePolicy = ComposeNodeOps.setMeasurePolicy
            Updater<v0.k>(composer1).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeOps.setCompositionLocalMap
            Updater<v0.k>(composer1).set(currentCompositionLocalMap, setLocalMap)
            val setKeyHash = ComposeNodeOps.setCompositeKeyHash
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                minified.l_2.o(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setKeyHash)
            }
            val setModifier = ComposeNodeOps.setModifier
            Updater<v0.k>(composer1).set(columnModifier, setModifier)
            // The box modifier begins with a clip to Shapes.circle. a_2.b is then applied to the
            // clipped chain with colorValue at 0.15 alpha and a rectangle shape.
            val clipped = Clipping.clip(androidx.compose.foundation.layout.c_2.k(f, 48), Shapes.circle)
            val boxBackground = androidx.compose.foundation.a_2.b(
                clipped, Colors.withAlpha(s, 0.15f), RectangleShapes.rectangle
            )
            // The box policy centers the icon, so it sits in the middle of the circle.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
            val currentCompositeKeyHash1 = composer.compoundKeyHash
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val boxModifier = ModifierMaterializer.materialize(composer, boxBackground)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // startBox sets the box policy and locals, like startColumn does in the card path, and
            // returns the composer for the key hash and modifier steps.
            val composer2 = LayoutHelpers.startBox(
                composer, boxPolicy, setMeasurePolicy, currentCompositionLocalMap1, setLocalMap
            )
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                minified.l_2.o(currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setKeyHash)
            }
            Updater<v0.k>(composer2).set(boxModifier, setModifier)
            Icon.icon(icon, str, androidx.compose.foundation.layout.c_2.k(f, 22), s, composer, 384, 0)
            // This closes the box, so the label Text that follows is the next child of the column,
            // below the box.
            composer.endNode()
            // The bold label takes its size from SpacingHelpers.spacedTextSize, called with f and
            // the values 10 and 12.
            Text.text(
                str, null, 0L, SpacingHelpers.spacedTextSize(f, 10, composer, 6, 12), null, FontWeight.Bold, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030
            )
            // This closes the outer column. Both nodes opened in this path are now ended before
            // the trace section closes.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
