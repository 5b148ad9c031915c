/*
 * Emits one feature row into the current composition: a row holding a tinted box with the given
 * icon, a fixed spacer, and a weighted column with the title above the description. The row, the
 * box and the column are each opened with startReusableNode. Each is created on first insertion or
 * reused on recomposition, then receives a measure policy, the composition-local map, the compound
 * key hash and a materialized modifier. The setters for these come from ComposeNodeFactory2 and
 * are fetched once in the row section. The box is closed before the spacer, so the spacer and the
 * column become later children of the row, and Result.endNodesTracing closes whatever is still
 * open at the end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.welcome

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import app.ui.effect.Arrangement
import app.ui.effect.BoxLayoutKt
import app.ui.effect.ColumnKt
import app.ui.effect.ComposeSpacer
import app.ui.effect.Result
import app.ui.effect.RowPolicies
import app.ui.screens.ClipUtils
import app.ui.screens.UiUtils
import font.FontWeight
import graphics.BorderUtils
import graphics.ColorUtils
import minified.l_2
import material.ColorScheme
import material.Icon
import material.LocalColorScheme
import material.Text
import node.ComposeNodeFactory2
import shapes.ShapeFactory
import ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierKt
import vector.ImageVector

/**
 * Holds the row's four inputs as public JVM fields, which are only read, and is invoked like a
 * composable lambda with the Composer and the changed bitmask; containerColor is a Long colour
 * value used twice, at 0.1f alpha for the box background and unchanged for the icon.
 */
class FeatureRowLambda(
    @JvmField val containerColor: Long,
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val description: String,
) : Function2<Composer, kotlin.Int, Unit> {
    /**
     * Runs the body unless the low two bits of changed equal 2 and the composer is skipping; for
     * example changed = 2 while skipping goes straight to skipToGroupEnd, while changed = 0 on
     * first composition emits all nodes.
     */
    override fun invoke(composer: Composer, changed: kotlin.Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This trace section stays open until traceEventEnd at the very end of the body,
                // which runs only when Result.endNodesTracing returns true.
                traceEventStart(
                    -1909540553,
                    changed,
                    -1,
                    "com.example.ilrtimer.ui.welcome.FeatureRow.<anonymous> (WelcomeScreen.kt:660)",
                )
            }
            // Outer row node
            val verticalAlignment = Alignment.p
            // The measure policy is built before the node opens, because it is applied to the node
            // right after creation or reuse.
            val rowPolicy = RowPolicies.rowMeasurePolicy(
                Arrangement.a,
                verticalAlignment,
                composer,
                48,
            )
            // Each of the three nodes reads its own key hash and local map just before it opens;
            // the box and column repeat these reads instead of reusing the row's values.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val modifier = Modifier.Companion
            val rowModifier = ModifierKt.materialize(
                composer,
                modifier,
            )
            // The same constructor serves the row, the box and the column, so all three are the
            // same node type and differ only in policy and modifier.
            val nodeConstructor = ComposeNodeFactory2.nodeConstructor
            // invalidApplier is reached before startReusableNode, so no node is opened when the
            // composer has no applier.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a fresh node is built from nodeConstructor; on recomposition the
            // node already at this slot is reused and only its changed properties are updated.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // rowComposer is the same object as composer; the alias only marks that the following
            // updates target the row node just opened.
            val rowComposer = composer
            val setMeasurePolicy = ComposeNodeFactory2.setMeasurePolicy
            Updater<v0.k>(rowComposer).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeFactory2.setLocalMap
            Updater<v0.k>(rowComposer).set(rowLocalMap, setLocalMap)
            val setCompositeKeyHash = ComposeNodeFactory2.setCompositeKeyHash
            // The key hash is handed to l_2.o only on insertion or when the remembered value
            // differs from the current hash, so an unchanged row does no extra work.
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                l_2.o(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNodeFactory2.setModifier
            // The modifier is set last, after policy, local map and key hash, the same order the
            // box and column use.
            Updater<v0.k>(rowComposer).set(rowModifier, setModifier)

            // Tinted icon box
            val clipped = ClipUtils.clip(
                c_2.k(modifier, 40f),
                ShapeFactory.rounded(10),
            )
            val color = containerColor
            val boxModifier = a_2.b(
                clipped,
                ColorUtils.withAlpha(
                    color,
                    0.1f,
                ),
                BorderUtils.defaultShape,
            )
            // The box uses Alignment.j with false and receives this policy through
            // Result.initBoxNode rather than a direct Updater call.
            val boxPolicy = BoxLayoutKt.boxMeasurePolicy(
                Alignment.j,
                false,
            )
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierKt.materialize(
                composer,
                boxModifier,
            )
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // Result.initBoxNode takes the box policy and local map with their setters and returns
            // the composer on which the key hash and modifier are then set, keeping the row's
            // order of steps.
            val boxComposer = Result.initBoxNode(
                composer,
                boxPolicy,
                setMeasurePolicy,
                boxLocalMap,
                setLocalMap,
            )
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                l_2.o(boxKeyHash, boxComposer, boxKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(boxComposer).set(boxMaterialized, setModifier)
            val iconModifier = c_2.k(modifier, 18f)
            // The unfaded containerColor goes to Icon.b together with the icon and the result of
            // c_2.k(modifier, 18f), so icon and background share one hue at different alpha.
            Icon.b(
                icon,
                null,
                iconModifier,
                color,
                composer,
                432,
                0,
            )
            // Only the box is closed here; the row stays open so the spacer and column that follow
            // are added inside it.
            composer.endNode()
            ComposeSpacer.spacer(
                c_2.o(14f),
                composer,
                6,
            )

            // Text column with weight 1
            val weight = 1f
            // With the weight fixed at 1f this positive check passes and the clamp to
            // Float.MAX_VALUE leaves 1f, so the column gets weight 1 with true as the second
            // argument.
            if (!(1.0f > 0.0)) {
                val message = l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = LayoutWeightElement(
                if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                true,
            )
            val columnPolicy = ColumnKt.a(
                Arrangement.c,
                Alignment.r,
                composer,
                0,
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            // The column modifier is materialized from the weight element alone, not from
            // Modifier.Companion as the row's modifier is.
            val columnModifier = ModifierKt.materialize(composer, weightElement)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Result.initColumnNode(
                composer,
                columnPolicy,
                setMeasurePolicy,
                columnLocalMap,
                setLocalMap,
            )
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                l_2.o(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(columnComposer).set(columnModifier, setModifier)
            val titleSize = UiUtils.sp(14)
            val titleWeight = FontWeight.j
            // The title is given UiUtils.sp(14) and FontWeight.j and leaves the colour slot at 0L.
            Text.b(
                title,
                null,
                0L,
                titleSize,
                null,
                titleWeight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131030,
            )
            val descriptionSize = UiUtils.sp(12)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                )
            }
            // Reading LocalColorScheme through consume ties this body to that composition local,
            // so a theme change recomposes it.
            val colorScheme: ColorScheme = composer.consume(LocalColorScheme.a)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val descriptionColor = colorScheme.s
            // Unlike the title, the description passes a colour from colorScheme.s, leaves the
            // font-weight slot null, and passes 2 where the title passes 0.
            Text.b(
                description,
                null,
                descriptionColor,
                descriptionSize,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                2,
                0,
                null,
                composer,
                3072,
                3072,
                122866,
            )
            // Closes the open nodes and reports whether tracing is active
            if (Result.endNodesTracing(composer)) {
                // Closes the trace section opened at the start of the body.
                traceEventEnd()
            }
        } else {
            // Skipping leaves every node from the previous composition in place.
            composer.skipToGroupEnd()
        }
    }
}
