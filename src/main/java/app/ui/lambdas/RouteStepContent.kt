/*
 * Draws information about an ILRRoute in one of two layouts, chosen by mode. invoke takes a
 * Composer and a changed-flags Int, skips when allowed, and otherwise emits its content inside an
 * optional trace section. Mode 0 passes a fixed string, route.serverValue and route.descriptionZh
 * to l4_2.b in turn, reading the color scheme through a composition local. Any other mode builds a
 * row node directly with the Compose runtime. The row nests a box holding qualifyingPeriodYears, a
 * weighted column for the name and description, and an icon that is built once and kept in a
 * static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import R.O1_2
import R.l4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import theme.AppColors
import com.obberel.ilrtimer.domain.model.ILRRoute

/**
 * 路线信息的两种展示，按 [mode] 区分：
 * - `mode == 0`：标题、路线名称与中文说明
 * - 其他：带年限徽章、名称、说明和右箭头图标的一行
 */
@OptIn(InternalComposeApi::class)
class RouteStepContent(
    @JvmField val route: ILRRoute,
    @JvmField val mode: Int
) : (Any?, Any?) -> Any? {
    /**
     * modifier holds X.o_2.f and is the base of every modifier built below. Both arguments are
     * cast, so first must be a Composer and second a Number.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val modifier = X.o_2.f
        when (mode) {
            0 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // Only the low two bits of changed are tested here. A value whose low bits are 2,
                // such as 2 or 6, skips while the composer is skipping, while low bits of 0, 1 or
                // 3 recompose.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1642816942, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.VisaHistoryStep.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VisaHistoryStep.kt:53)"
                        )
                    }
                    // The color-scheme read is wrapped in its own nested trace section. The
                    // traceEventEnd right after it closes this section, inside the outer one
                    // started above.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // colorSchemeLocal is read through composer.consume, which makes this content
                    // depend on that local, and the result must be an R.a0_2. Its .s value is
                    // passed to the first and last text calls.
                    val colorSchemeLocal = R.c0_2.a
                    val colorScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        "\u7533\u8bf7\u8def\u5f84", null, colorScheme.s, O.a_2.X(12), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    A.d_2.a(androidx.compose.foundation.layout.b_2.g(modifier, 2f), composer, 6)
                    l4_2.b(
                        route.serverValue, null, 0L, 0L, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131038
                    )
                    // descriptionZh is drawn with the same .s color and size 12 as the first line,
                    // read again from the same local.
                    val descriptionZh = route.descriptionZh
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    val descriptionScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        descriptionZh, null, descriptionScheme.s, O.a_2.X(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058
                    )
                    // Closes the outer trace section for this branch, and runs only if tracing is
                    // still in progress.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            284751355, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.VisaSelectionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VisaSelectionScreen.kt:79)"
                        )
                    }
                    // rowModifier is built from fullWidth and edgeSize. The same 14f is passed
                    // again for iconModifier further down.
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val edgeSize = 14f
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(fullWidth, edgeSize)
                    val verticalAlignment = X.c_2.p

                    // 外层行节点
                    val rowPolicy = A.U_2.a(A.k.a, verticalAlignment, composer, 48)
                    // The compound key hash and the local map are captured before the node starts,
                    // and both are written into the row node below.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    val nodeFactory = v0.j.b
                    // A composer with no applier cannot create nodes, so invalidApplier is called
                    // first. The box and the column repeat this guard.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition inserting is true and a new node comes from
                    // nodeFactory; on recomposition the existing node is reused through useNode.
                    // Each startReusableNode here needs a matching endNode. The badge box closes
                    // first, then the text column, and the row last, which makes both of them
                    // children of the row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    // The measure policy and the local map are written through Updater, which only
                    // writes when inserting or when the value differs from the one the node holds.
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    rowUpdater.set(rowLocals, setLocalMap)
                    val setKeyHash = v0.j.g
                    // The key-hash update runs only while inserting or when the remembered value
                    // differs from rowKeyHash, so an unchanged row skips it.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        minified.l_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowMaterialized, setModifier)

                    // 年限徽章
                    val clipped = O.b_2.P(androidx.compose.foundation.layout.c_2.k(modifier, 40f), H.e_2.b(10f))
                    // accent is read once from AppColors and used twice: in badgeModifier and in
                    // the years text call below.
                    val accent = AppColors.accent.value.toLong()
                    val badgeModifier = androidx.compose.foundation.a_2.b(clipped, e0.q_2.b(accent, 0.1f), e0.H_2.a)
                    val boxPolicy = A.p_2.e(X.c_2.j, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = X.a_2.c(composer, badgeModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The box and the column reuse the row's nodeFactory, setMeasurePolicy and
                    // setLocalMap. The composer returned here is used only for the key check and
                    // the modifier update, while the text call still receives composer.
                    val boxComposer = A.a_2.i(composer, boxPolicy, setMeasurePolicy, boxLocals, setLocalMap)
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        minified.l_2.o(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(boxComposer).set(boxMaterialized, setModifier)
                    // The years value is converted with toString, so 5 becomes "5".
                    l4_2.b(
                        route.qualifyingPeriodYears.toString(), null, accent, 0L, null, K0.l_2.k, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034
                    )
                    // Ends the badge box, so the calls that follow are added to the row after it.
                    composer.endNode()
                    A.d_2.a(androidx.compose.foundation.layout.c_2.o(12f), composer, 6)

                    // 占满剩余宽度的文字列
                    if (!(1.0f > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // A weight of 1.0 with fill set to true lets the column take the width the row
                    // has left after its other children.
                    val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = X.a_2.c(composer, weightElement)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The column follows the same steps as the box, with columnPolicy and the
                    // weight element as its modifier.
                    val columnComposer = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocalMap)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnComposer).set(columnMaterialized, setModifier)
                    val serverValue = route.serverValue
                    val titleWeight = K0.l_2.j
                    l4_2.b(
                        serverValue, null, 0L, O.a_2.X(14), null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030
                    )
                    val descriptionZh = route.descriptionZh
                    val descriptionSize = O.a_2.X(12)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    val colorSchemeLocal = R.c0_2.a
                    val colorScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        descriptionZh, null, colorScheme.s, descriptionSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        composer, 3072, 3072, 122866
                    )
                    // Ends the text column, so the icon that follows becomes the row's last child.
                    composer.endNode()

                    // 右箭头图标，首次使用时构建并缓存
                    var arrowIcon = x4.a_2.b
                    if (arrowIcon == null) {
                        // The finished icon is stored in the static x4.a_2.b, so every
                        // RouteStepContent instance and every later composition uses the same
                        // object.
                        val builder = k0.d_2("Filled.ArrowForwardIos", false)
                        val fillType = k0.A_2.a
                        val fill = e0.N(e0.q_2.b)
                        val pathNodes = ArrayList<Any?>(32)
                        pathNodes.add(k0.l_2(6.23f, 20.23f))
                        pathNodes.add(k0.q_2(1.77f, 1.77f))
                        pathNodes.add(k0.q_2(10.0f, -10.0f))
                        pathNodes.add(k0.q_2(-10.0f, -10.0f))
                        pathNodes.add(k0.q_2(-1.77f, 1.77f))
                        pathNodes.add(k0.q_2(8.23f, 8.23f))
                        pathNodes.add(k0.h_2.b)
                        k0.d_2.a(builder, pathNodes, 0, fill)
                        arrowIcon = builder.b()
                        x4.a_2.b = arrowIcon
                    }
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, edgeSize)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // The icon color is read from the color scheme again here instead of reusing
                    // the colorScheme read inside the column.
                    val iconScheme = composer.consume(colorSchemeLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    O1_2.b(arrowIcon, null, iconModifier, iconScheme.s, composer, 432, 0)
                    // Ends the row, closing the last node opened in this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        // Closes the outer trace section for this branch, and runs only if tracing
                        // is still in progress.
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
