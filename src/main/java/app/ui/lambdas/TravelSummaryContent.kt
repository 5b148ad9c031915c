/*
 * Draws one of two composable bodies, chosen by kind. Kind 0 emits a fixed header and a summary
 * sentence built from the size of a list and from entryCount. Any other kind emits a row node
 * holding a gradient icon box, a two-line text column and a trailing icon. Both bodies use the
 * same skip rule on the changed bits and wrap their work in optional trace sections. Each layout
 * node follows the same steps: start a reusable node, create or reuse it, push measure policy,
 * local map, key hash and modifier, then close it with endNode after its children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.InternalComposeApi
import R.O1_2
import R.l4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds the three inputs both branches read; kind picks the branch on every invoke. onRemoveMember
 * must be a List for kind 0 and a String for any other kind, so the caller must pair kind and
 * value correctly.
 */
@OptIn(InternalComposeApi::class)
class TravelSummaryContent(
    val entryCount: Int,
    val kind: Int,
    val onRemoveMember: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Runs as the content lambda with the current composer; only the low two bits of changed are
     * tested here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when changed and 3 equals 2 and the composer reports
                // skipping. For example, changed = 2 while skipping jumps to skipToGroupEnd;
                // changed = 3, or a composer that is not skipping, always runs the body.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // The trace section opened here is closed at the end of the body, so the
                        // two calls must stay paired around everything emitted.
                        traceEventStart(
                            787397910,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.calculator.TravelHistoryStep.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TravelHistoryStep.kt:56)",
                        )
                    }
                    // The header label is fixed, and its colour is the packed ULong value of
                    // AppColors.header converted to Long.
                    l4_2.b(
                        "出入境记录", null, theme.AppColors.header.value.toLong(), 0L, null, K0.l_2.j, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 196998, 0, 131034,
                    )
                    // The summary counts the list held in onRemoveMember and reports entryCount as
                    // days. With 3 entries and entryCount = 45 it ends with 已添加 3 条，总计 45 天离境。 A
                    // value that is not a List throws ClassCastException here.
                    val s = "添加资格期内的所有离境记录。已添加 " + (onRemoveMember as List<*>).size + " 条，" + "总计 " + entryCount + " 天离境。"
                    val fontSize = O.a_2.X(12)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // The colour for the summary line comes from the composition local R.c0_2.a
                    // cast to R.a0_2, and its s field is used as the text colour; the inner trace
                    // pair wraps only this read.
                    val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        s, null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058,
                    )
                    // Closes the outer trace section opened for kind 0.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted header and summary in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Uses the same two-bit skip rule as kind 0.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2141584191,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.welcome.AccountStatusCard.<anonymous> (WelcomeScreen.kt:580)",
                        )
                    }
                    val verticalAlignment = X.c_2.p
                    // onRemoveMember must be a String in this branch; it becomes the only argument
                    // given to l6.l_2.B for the first line of the text column.
                    val memberType = onRemoveMember as String

                    // Row node
                    val rowPolicy = A.U_2.a(A.k.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val modifier = X.o_2.f
                    val rowModifier = X.a_2.c(composer, modifier)
                    val nodeFactory = v0.j.b
                    // An applier must exist before a node is emitted; invalidApplier is called
                    // when it is missing.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition the node is created with nodeFactory, and on
                    // recomposition the existing node is reused. Updater.set then writes a value
                    // only while inserting or when it differs from the stored one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    // The same setter objects from v0.j are reused for the box and column nodes
                    // below.
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    rowUpdater.set(rowLocalMap, setLocalMap)
                    val setKeyHash = v0.j.g
                    // The key hash is written only on insert or when the stored value differs, so
                    // recomposing at the same position skips minified.l_2.o.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        minified.l_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowModifier, setModifier)

                    // Icon box with gradient background
                    val clippedModifier = O.b_2.P(androidx.compose.foundation.layout.c_2.k(modifier, 44), H.e_2.a)
                    // Gradient colours are taken in list order, AppColors.accent first and then
                    // AppColors.secondaryAccentColor.
                    val gradientColors = listOf(theme.AppColors.accent, theme.AppColors.secondaryAccentColor)
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        clippedModifier,
                        e0.z_2(gradientColors, 0L, 9187343241974906880L),
                        null,
                        6,
                    )
                    val boxPolicy = A.p_2.e(X.c_2.j, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = X.a_2.c(composer, backgroundModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // A.a_2.i receives the box's measure policy and local map with their setters
                    // and returns the composer used below for the box's key hash and modifier.
                    val boxComposer = A.a_2.i(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap)
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        minified.l_2.o(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(boxComposer).set(boxModifier, setModifier)
                    val accountIcon = x4.a_2.E()
                    val iconTint = e0.q_2.d
                    // The icon is drawn inside the box node, which closes at the next endNode; its
                    // size is built from modifier with 22.
                    O1_2.b(accountIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), iconTint, composer, 3504, 0)
                    composer.endNode()

                    // A.d_2.a is placed between the closed box and the column, with c_2.o(12) as
                    // its modifier.
                    A.d_2.a(androidx.compose.foundation.layout.c_2.o(12), composer, 6)

                    // Text column taking the remaining width
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The column gets weight 1.0 with fill true, so it takes the space its parent
                    // leaves after the box, the 12 gap and the trailing icon.
                    val weightElement = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true,
                    )
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = X.a_2.c(composer, weightElement)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // This follows the same steps as the box, but uses A.a_2.g and the column's
                    // policy.
                    val columnComposer = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnComposer).set(columnModifier, setModifier)
                    // First line of the column: memberType is the one argument to l6.l_2.B, and
                    // the result is shown with size O.a_2.X(15).
                    l4_2.b(
                        l6.l_2.B(arrayOf<Any>(memberType), composer, 2131755485), null, 0L, O.a_2.X(15), null,
                        K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030,
                    )
                    // The second line takes entryCount as its only argument; colorSchemeLocal is
                    // kept so the trailing icon can read the same local again.
                    val s2 = l6.l_2.B(arrayOf<Any>(entryCount), composer, 2131755486)
                    val fontSize = O.a_2.X(13)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    val colorSchemeLocal = R.c0_2.a
                    val colorScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        s2, null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058,
                    )
                    // Closes the column node, so the trailing icon below becomes the last child of
                    // the outer node.
                    composer.endNode()

                    // Trailing icon
                    val trailingIcon = B4.H_2.s()
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718,
                            0,
                            -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    val trailingColorScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val trailingTint = trailingColorScheme.s
                    // The trailing icon uses the same s colour as the second text line and is
                    // sized from modifier with 14.
                    O1_2.b(trailingIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 14), trailingTint, composer, 432, 0)
                    // Closes the outer node; the three endNode calls match the three
                    // startReusableNode calls in the order box, column, outer.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
