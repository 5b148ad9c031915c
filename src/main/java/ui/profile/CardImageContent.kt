/*
 * Fills the rounded icon surface of the travel card in CardContent with a centered box layout node
 * holding the travel icon. It checks the skip flags, opens one node, sets its measure policy,
 * locals, key hash and modifier in that order, emits the icon, and closes the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.profile

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import icons.AppIcons
import layout.BoxPolicies
import material.Icon
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import node.ComposeNodeOps

/**
 * backgroundColor is handed to Icon.icon in the slot where CardContent passes its tint. So it
 * colors the icon itself, and CardContent supplies its colorValue here.
 */
class CardImageContent(
    @JvmField val backgroundColor: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The body is skipped only when the low two bits of changed are 2 and the composer is
        // skipping. For example, changed = 2 keeps the earlier icon.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // This trace id equals the composableLambda key under which CardContent registers this
        // content.
        if (isTraceInProgress()) {
            traceEventStart(
                1448072609, changed, -1,
                "com.obberel.ilrtimer.ui.profile.TravelCard.<anonymous>.<anonymous>.<anonymous> (TravelHistoryScreen.kt:208)"
            )
        }
        // Centered box holding the icon
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
        // These values are captured before the box node opens, so the node gets the enclosing
        // composition's key hash and locals.
        val currentCompositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier = ModifierMaterializer.materialize(composer, EmptyModifier.instance)
        val factory = ComposeNodeOps.constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The node is created on first composition and reused afterwards. The Updater setters
        // below then change it only when a value differs.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val composer1 = composer
        Updater<v0.k>(composer1).set(boxPolicy, ComposeNodeOps.setMeasurePolicy)
        Updater<v0.k>(composer1).set(currentCompositionLocalMap, ComposeNodeOps.setCompositionLocalMap)
        val setKeyHash = ComposeNodeOps.setCompositeKeyHash
        if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
            minified.l_2.o(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setKeyHash)
        }
        Updater<v0.k>(composer1).set(modifier, ComposeNodeOps.setModifier)
        // The icon has no content description and no modifier. Its color is the backgroundColor
        // field.
        Icon.icon(AppIcons.travelIcon(), null, null, backgroundColor, composer, 48, 4)
        // This ends the node opened by startReusableNode above, which keeps the composer's node
        // stack balanced.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
