/*
 * Draws one of two card bodies, chosen by kind. A value of 0 builds a row with a tinted icon box
 * and a weighted column of two texts, then adds a spacer and an action button after the row. Any
 * other value builds a row with a bare icon, a spacer and the same kind of column, followed by its
 * own spacer and button. Both branches open each layout node the same way: they create it on first
 * insertion or reuse it afterwards, and set measure policy, composition-local map, compound key
 * hash and modifier through setters read once from ComposeNodeFactory2. Every visible string comes
 * from CompositionLocalsKt.A with a fixed id, and onClick is passed to the button in both
 * branches.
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
import app.ui.screens.BottomBarComposables
import app.ui.screens.ClipUtils
import app.ui.screens.UiUtils
import font.FontWeight
import glyphs.ButtonIcons
import graphics.BorderUtils
import graphics.ColorUtils
import icons.AppIcons
import minified.l_2
import minified.runWith
import material.ColorScheme
import material.Icon
import material.LocalColorScheme
import material.Text
import node.ComposeNodeFactory2
import resources.CompositionLocalsKt
import shapes.ShapeFactory
import theme.AppColors
import ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierKt

/**
 * kind selects the branch: only 0 takes the first one, and every other value, negatives included,
 * takes the second; onClick is stored unchanged and only forwarded to the button.
 */
class WelcomeCardLambda(
    @JvmField val kind: kotlin.Int,
    @JvmField val onClick: () -> Unit,
) : Function2<Composer, kotlin.Int, Unit> {
    /**
     * Each branch has its own skip check and trace key, so the two cards share nothing at run time
     * beyond the composer they are given.
     */
    override fun invoke(composer: Composer, changed: kotlin.Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // card is skipped; for example changed = 2 while skipping reaches skipToGroupEnd
                // with no nodes emitted.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // This trace section is closed by the traceEventEnd after the action
                        // button, so it spans the row, the spacer and the button.
                        traceEventStart(
                            452881322,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.welcome.EmptyCountdownCard.<anonymous> (WelcomeScreen.kt:492)",
                        )
                    }
                    // Outer row node
                    val verticalAlignment = Alignment.p
                    // The row policy is built before the node opens, because it is applied right
                    // after the node is created or reused.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.a,
                        verticalAlignment,
                        composer,
                        48,
                    )
                    // The row's key hash and local map are read before startReusableNode; the box
                    // and column later read their own values at their own positions.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val modifier = Modifier.Companion
                    val rowModifier = ModifierKt.materialize(
                        composer,
                        modifier,
                    )
                    // One node constructor is used for the row, the box and the column.
                    val nodeConstructor = ComposeNodeFactory2.nodeConstructor
                    // invalidApplier is reached before any node is opened when the composer has no
                    // applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // First insertion builds a new node; recomposition reuses the node at this
                    // slot and only updates what changed.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // rowComposer aliases composer; the updates that follow apply to the row node
                    // just opened.
                    val rowComposer = composer
                    val setMeasurePolicy = ComposeNodeFactory2.setMeasurePolicy
                    Updater<v0.k>(rowComposer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactory2.setLocalMap
                    Updater<v0.k>(rowComposer).set(rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeNodeFactory2.setCompositeKeyHash
                    // The key hash goes to l_2.o only on insertion or when the remembered value
                    // differs from the current hash.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        l_2.o(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeFactory2.setModifier
                    Updater<v0.k>(rowComposer).set(rowModifier, setModifier)

                    // Tinted icon box
                    val clipped = ClipUtils.clip(
                        c_2.k(modifier, 56f),
                        ShapeFactory.standard,
                    )
                    // The accent is converted to a Long once and used twice: at 0.1f alpha for the
                    // box background and unchanged for the icon.
                    val accent = AppColors.accent.value.toLong()
                    val boxModifier = a_2.b(
                        clipped,
                        ColorUtils.withAlpha(
                            accent,
                            0.1f,
                        ),
                        BorderUtils.defaultShape,
                    )
                    // The box takes Alignment.j with false and receives this policy through
                    // Result.initBoxNode.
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
                    // Result.initBoxNode gets the box policy and local map with their setters and
                    // returns the composer on which the key hash and modifier are then set, in the
                    // same order as for the row.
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
                    // The countdown icon goes to Icon.b with the accent and the result of
                    // c_2.k(modifier, 24f); this box passes 24f where its own size call passes
                    // 56f.
                    Icon.b(
                        AppIcons.countdownIcon(),
                        null,
                        c_2.k(modifier, 24f),
                        accent,
                        composer,
                        432,
                        0,
                    )
                    // Closing only the box keeps the row open, so the spacer and the column below
                    // are added inside the row.
                    composer.endNode()
                    // This inner spacer is built with c_2.o(16f), while the spacer placed after
                    // the row uses c_2.d(modifier, 12f).
                    ComposeSpacer.spacer(
                        c_2.o(16f),
                        composer,
                        6,
                    )

                    // Text column with weight 1
                    val weight = 1f
                    // The weight is fixed at 1f, so the positive check passes and the clamp leaves
                    // 1f; the column gets weight 1 with true.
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
                    // The column modifier is materialized from the weight element alone.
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
                    // Result.initColumnNode applies the column policy and local map and returns
                    // the composer for the key-hash and modifier steps that follow.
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
                    // The title text comes from CompositionLocalsKt.A with its id and is given
                    // UiUtils.sp(17) and FontWeight.j, with the colour slot left at 0L.
                    Text.b(
                        CompositionLocalsKt.A(composer, 2131755494),
                        null,
                        0L,
                        UiUtils.sp(17),
                        null,
                        FontWeight.j,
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
                    // The subtitle is read before the colour scheme and gets UiUtils.sp(13).
                    val subtitle = CompositionLocalsKt.A(composer, 2131755493)
                    val subtitleSize = UiUtils.sp(13)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // Reading LocalColorScheme through consume makes this card recompose when that
                    // composition local changes.
                    val colorScheme: ColorScheme = composer.consume(LocalColorScheme.a)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The subtitle takes its colour from colorScheme.s, leaves the font weight
                    // null and passes 2 where the title passes 0.
                    Text.b(
                        subtitle,
                        null,
                        colorScheme.s,
                        subtitleSize,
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
                    // The first endNode closes the column.
                    composer.endNode()
                    // The second endNode closes the row, so the spacer and button that follow are
                    // emitted in the enclosing layout after the row, not inside it.
                    composer.endNode()
                    // c_2.d gets the bare modifier with 12f, which differs from the 16f c_2.o call
                    // used between icon box and column.
                    ComposeSpacer.spacer(
                        c_2.d(modifier, 12f),
                        composer,
                        6,
                    )
                    // The button gets its label from CompositionLocalsKt.A with its id, the icon
                    // from ButtonIcons.actionIcon, and this card's onClick unchanged.
                    runWith(composer) { BottomBarComposables.actionButton(
                        CompositionLocalsKt.A(composer, 2131755487),
                        icon = ButtonIcons.actionIcon(),
                        onClick = onClick,
                    ) }
                    // Closes the trace section opened for this card.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the nodes from the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The second card has the same skip rule: the low two bits of changed equal to 2
                // while skipping leads to skipToGroupEnd.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // Its trace key differs from the first card's, and the section is closed
                        // after its action button.
                        traceEventStart(
                            -997620535,
                            changed,
                            -1,
                            "com.example.ilrtimer.ui.welcome.LoginPromptCard.<anonymous> (WelcomeScreen.kt:679)",
                        )
                    }
                    // Outer row node
                    val verticalAlignment = Alignment.p
                    // Same row policy inputs as the first card: Arrangement.a with Alignment.p.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangement.a,
                        verticalAlignment,
                        composer,
                        48,
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val modifier = Modifier.Companion
                    val rowModifier = ModifierKt.materialize(
                        composer,
                        modifier,
                    )
                    val nodeConstructor = ComposeNodeFactory2.nodeConstructor
                    // invalidApplier is reached before any node opens when the composer has no
                    // applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // The row is created on first insertion and reused on later compositions.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // rowComposer aliases composer so the following updates go to the row node.
                    val rowComposer = composer
                    val setMeasurePolicy = ComposeNodeFactory2.setMeasurePolicy
                    Updater<v0.k>(rowComposer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactory2.setLocalMap
                    Updater<v0.k>(rowComposer).set(rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeNodeFactory2.setCompositeKeyHash
                    // The key hash goes to l_2.o only on insertion or when the remembered value no
                    // longer matches.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        l_2.o(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeFactory2.setModifier
                    Updater<v0.k>(rowComposer).set(rowModifier, setModifier)
                    // This card has no box: the login icon sits directly in the row.
                    val loginIcon = AppIcons.loginIcon()
                    // The accent is converted the same way as in the first card but used only for
                    // the icon.
                    val accent = AppColors.accent.value.toLong()
                    // Icon.b gets the login icon, the accent and c_2.k(modifier, 22f).
                    Icon.b(
                        loginIcon,
                        null,
                        c_2.k(modifier, 22f),
                        accent,
                        composer,
                        432,
                        0,
                    )
                    // spacing is shared by the spacer inside the row and the one after it, so both
                    // pass 12f; changing this value moves both gaps together.
                    val spacing = 12f
                    ComposeSpacer.spacer(
                        c_2.o(spacing),
                        composer,
                        6,
                    )

                    // Text column with weight 1
                    val weight = 1f
                    // With the weight fixed at 1f the check passes and the clamp leaves 1f, so the
                    // column gets weight 1 with true.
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
                    // The column modifier comes from the weight element alone.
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
                    // Result.initColumnNode applies the column policy and local map and returns
                    // the composer for the key hash and modifier.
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
                    // The title uses a different id from the first card, with UiUtils.sp(15) and
                    // FontWeight.j.
                    Text.b(
                        CompositionLocalsKt.A(composer, 2131755508),
                        null,
                        0L,
                        UiUtils.sp(15),
                        null,
                        FontWeight.j,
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
                    // The subtitle is read with its own id and sized with UiUtils.sp(13), as in
                    // the first card.
                    val subtitle = CompositionLocalsKt.A(composer, 2131755507)
                    val subtitleSize = UiUtils.sp(13)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // Consuming LocalColorScheme makes this card recompose when that composition
                    // local changes.
                    val colorScheme: ColorScheme = composer.consume(LocalColorScheme.a)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Unlike the first card's subtitle, this one passes 0 where that one passes 2,
                    // and its last three integer arguments differ as well.
                    Text.b(
                        subtitle,
                        null,
                        colorScheme.s,
                        subtitleSize,
                        null,
                        null,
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
                        3072,
                        0,
                        131058,
                    )
                    // The first endNode closes the column.
                    composer.endNode()
                    // The second endNode closes the row; no box was opened in this branch, so two
                    // closes match the two open nodes.
                    composer.endNode()
                    // The same spacing value of 12f is passed with the bare modifier to c_2.d.
                    ComposeSpacer.spacer(
                        c_2.d(modifier, spacing),
                        composer,
                        6,
                    )
                    // This button gets only a label and onClick; unlike the first card, no icon
                    // argument is passed.
                    runWith(composer) { BottomBarComposables.actionButton(
                        CompositionLocalsKt.A(composer, 2131755506),
                        onClick = onClick,
                    ) }
                    // Closes the trace section opened for this card.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previous nodes of this card in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
