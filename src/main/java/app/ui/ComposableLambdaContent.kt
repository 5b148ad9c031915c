/*
 * Packs three composable bodies into one (Composer, Int) function object, chosen by kind: 0 draws
 * a badge label whose colour depends on highlighted, 1 draws a chip label whose colour and weight
 * depend on it, and any other kind builds the spouse toggle card. content is cast to String for
 * kinds 0 and 1 and to the switch's (Boolean) -> Unit callback otherwise, so a mismatched pair
 * fails with ClassCastException. Every branch skips its whole body when allowed and wraps its work
 * in trace start and end calls while tracing is active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import A.U_2
import A.t_2
import R.P3_2
import R.a0_2
import R.c0_2
import R.g3_2
import R.l4_2
import X.o_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import theme.AppColors
import app.welcome.SetIlrDateLambdas
import e0.q_2

/**
 * highlighted picks the accent styling for the labels and is the switch's checked state for the
 * card.
 */
class ComposableLambdaContent(
    private val kind: Int,
    private val highlighted: Boolean,
    private val content: Any
) : (Composer, Int) -> Unit {

    /**
     * Each branch tests the low two bits of changed; when they equal 2 and composer.skipping is
     * true, it jumps to the group end instead of re-emitting its content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Status badge label
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-870019596, changed, -1,
                            "com.example.ilrtimer.ui.components.StatusBadge.<anonymous> (Components.kt:164)")
                    }
                    // The colour choice sits in a replace group so that the branch that reads the
                    // theme and the branch that does not keep the slot table consistent when
                    // highlighted flips between recompositions.
                    composer.startReplaceGroup(990529064)
                    val color: Long
                    if (highlighted) {
                        // Highlighted badges use the app accent colour; otherwise the colour comes
                        // from the scheme read through composer.consume, which the trace label
                        // names as MaterialTheme's colorScheme.
                        color = AppColors.accent.value.toLong()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(c0_2.a) as a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        color = colorScheme.w
                    }
                    composer.endReplaceGroup()
                    val fontSize = O.a_2.X(12)
                    val weight = K0.l_2.i
                    val modifier = androidx.compose.foundation.layout.b_2.h(o_2.f, 10f, 4f)
                    l4_2.b(content as String, modifier, color, fontSize, null, weight, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 199728, 0, 131024)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                // Chapter chip label
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1568331903, changed, -1,
                            "com.example.ilrtimer.ui.liuk.ChapterChip.<anonymous> (LiukPracticeFilterScreen.kt:330)")
                    }
                    // Selected chips get q_2.d and weight K0.l_2.j, while unselected chips get the
                    // app text colour and K0.l_2.i, the same weight the badge uses.
                    val titleColor = if (highlighted) q_2.d else AppColors.textColor.value.toLong()
                    val titleSize = O.a_2.X(13)
                    val titleWeight = if (highlighted) K0.l_2.j else K0.l_2.i
                    val titleModifier = androidx.compose.foundation.layout.b_2.h(o_2.f, 14f, 8f)
                    l4_2.b(content as String, titleModifier, titleColor, titleSize, null, titleWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3120, 0, 131024)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Spouse toggle card: icon, texts and switch in a row, followed by a bordered box
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(738084479, changed, -1,
                            "com.example.ilrtimer.ui.welcome.SpouseToggleCard.<anonymous> (SetIlrDateScreen.kt:251)")
                    }
                    val paddingDp = 16f
                    val baseModifier = o_2.f
                    val columnModifier = androidx.compose.foundation.layout.b_2.g(baseModifier, paddingDp)
                    @Suppress("UNCHECKED_CAST")
                    val onChecked = content as (Boolean) -> Unit
                    val verticalArrangement = A.k.c
                    val horizontalAlignment = X.c_2.r
                    val columnPolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = X.a_2.c(composer, columnModifier)
                    val nodeConstructor = v0.j.b
                    // Each of the three layout nodes follows the same sequence: check the applier,
                    // start a reusable node, create it when inserting or reuse it otherwise, then
                    // set the policy, the composition local map, the key hash and the materialized
                    // modifier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    columnUpdater.set(columnPolicy, setMeasurePolicy)
                    val setLocals = v0.j.e
                    columnUpdater.set(columnLocals, setLocals)
                    val setKeyHash = v0.j.g
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered value, and updateRememberedValue keeps that comparison current
                    // for the next recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    columnUpdater.set(columnMaterialized, setModifier)

                    val verticalAlignment = X.c_2.p
                    val rowPolicy = U_2.a(A.k.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = X.a_2.c(composer, baseModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // For the row, and later the inner column, the policy and locals are set
                    // through the call that returns a Composer, which then handles the key hash
                    // and modifier steps.
                    val rowComposer: Composer = A.a_2.h(composer, rowPolicy, setMeasurePolicy, rowLocals, setLocals)
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        rowComposer.updateRememberedValue(rowKeyHash)
                        rowComposer.apply(rowKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(rowComposer).set(rowMaterialized, setModifier)
                    val shape = H.e_2.a
                    val backgroundColor = AppColors.accent.value.toLong()
                    val bgAlpha = q_2.b(backgroundColor, 0.12f)
                    // The icon surface takes bgAlpha, derived from the accent colour with 0.12, as
                    // its colour and SetIlrDateLambdas.iconContent as its content.
                    P3_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 40f), shape, bgAlpha, 0L, 0.0f,
                        0.0f, null, SetIlrDateLambdas.iconContent, composer, 12583302, 120)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 12f), composer, 6)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                    }
                    // Weight 1.0 with fill true lets the text column take the row space left over
                    // by the icon, spacer and switch; the coercion caps the weight at
                    // Float.MAX_VALUE.
                    val colWeightModifier = LayoutWeightElement(
                        if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                        true
                    )
                    val innerColumnPolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = X.a_2.c(composer, colWeightModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val innerComposer: Composer =
                        A.a_2.g(composer, innerColumnPolicy, setMeasurePolicy, innerLocals, setLocals)
                    if (innerComposer.inserting || innerComposer.rememberedValue() != innerKeyHash) {
                        innerComposer.updateRememberedValue(innerKeyHash)
                        innerComposer.apply(innerKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(innerComposer).set(innerMaterialized, setModifier)
                    // The title states that the spouse is a British citizen, and the subtitle
                    // that, once checked, the naturalisation application need not wait until 12
                    // months after obtaining permanent residence.
                    l4_2.b("配偶为英国公民", null, 0L, 0L, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                    val subtitleSize = O.a_2.X(11)
                    l4_2.b("勾选后,入籍申请无需等待获得永居满 12 个月", null, g3_2.p(composer).s, subtitleSize, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    // Closes the inner column, so the switch that follows is its sibling inside
                    // the row, and the next endNode closes the row.
                    composer.endNode()
                    val switchColors = g3_2.n(backgroundColor, composer)
                    androidx.compose.material3.a_2.a(highlighted, onChecked, null, false, switchColors, composer, 0, 92)
                    composer.endNode()

                    val spacing = 8f
                    // spacing 8 feeds the gap before the footer and both shapes of the footer
                    // surface, so they stay in step.
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, spacing), composer, 6)
                    val roundedShape = H.e_2.b(spacing)
                    val bgBase = g3_2.p(composer).r
                    val bgWithAlpha = q_2.b(bgBase, 0.5f)
                    // The footer surface is filled with bgWithAlpha and holds
                    // SetIlrDateLambdas.footerContent; its modifier also takes field B of the
                    // scheme at 0.4 and the same spacing-based shape.
                    P3_2.a(
                        r5.b_2.e(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 1f,
                            q_2.b(g3_2.p(composer).B, 0.4f), H.e_2.b(spacing)),
                        roundedShape, bgWithAlpha, 0L, 0.0f, 0.0f, null, SetIlrDateLambdas.footerContent, composer,
                        12582912, 120
                    )
                    // The last endNode closes the outer column, matching the first
                    // startReusableNode; three starts need three ends in reverse order.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
