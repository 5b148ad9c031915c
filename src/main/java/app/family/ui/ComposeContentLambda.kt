/*
 * Renders one of four small Compose blocks, chosen by kind and filled in with count, by calling
 * the Composer directly rather than through composable functions. Each branch first decides
 * whether to skip and optionally opens a trace section. Then, for every layout node, it gathers a
 * measure policy, key hash, local map and materialized modifier, opens the node, writes those
 * values, emits the node's children and closes it with endNode. Nodes nest, so each open must be
 * matched by a close in the order written: kind 0 and the default branch put a weighted column
 * inside a row, kind 2 builds one column, and kind 1 opens no node of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.family.ui

import R.O1_2
import R.a0_2
import R.c0_2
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

/**
 * Shared content lambda for several cards; [kind] selects which content is drawn
 * and [count] is the number shown in it.
 */
class ComposeContentLambda(
    val count: Int, val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Takes the composer and the changed bitmask for this group. kind is a val, so one instance
     * always renders the same branch. Any kind other than 0, 1 or 2, including negative values,
     * falls through to the else branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the default branch reads fullWeight, as the weight it passes when 1.0f does not
        // exceed Float.MAX_VALUE.
        val fullWeight = 1.0f
        // base is the first argument of every modifier-building call below that starts from an
        // existing value.
        val base = X.o_2.f
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports skipping,
                // skipToGroupEnd keeps the previous output. None of the code below runs in that
                // case, not even the trace calls.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing is optional. Every traceEventStart is paired with a traceEventEnd at
                    // the end of the same branch, so an early return between them would leave the
                    // trace section open.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1073556558, changed, -1,
                            "com.example.ilrtimer.ui.family.IncomingBanner.<anonymous> (FamilyHomeScreen.kt:286)"
                        )
                    }
                    // All four inputs for the row node are computed before startReusableNode. They
                    // are then written onto the node in a fixed order: policy, locals, key hash,
                    // modifier.
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(base, 14)
                    val centerVertically = X.c_2.p
                    val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    val constructor = v0.j.b
                    // A node cannot be created without an applier, so invalidApplier is called
                    // first. The same check comes before every node opened in this file.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition (inserting), a new node is built from constructor. On
                    // later passes, useNode reuses the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    // Updater.set writes a value when inserting or when it differs from the last
                    // one stored. An unchanged policy or local map therefore causes no node write
                    // on recomposition.
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocals = v0.j.e
                    rowUpdater.set(rowLocalMap, setLocals)
                    val setKeyHash = v0.j.g
                    // The key hash is compared by hand instead of through set. It is passed to
                    // minified.l_2.o, together with setKeyHash, only when inserting or when the
                    // remembered value differs from rowKeyHash.
                    if (rowUpdater.composer.inserting
                        || rowUpdater.composer.rememberedValue() != rowKeyHash
                    ) {
                        minified.l_2.o(rowKeyHash, rowUpdater.composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowMaterialized, setModifier)
                    // The bell icon vector is built once and cached
                    var notificationsIcon = S2.a_2.l
                    // Only the first call finds the stored value null and runs the path commands.
                    // Every later call skips the builder and goes straight to the icon call with
                    // the stored value.
                    if (notificationsIcon == null) {
                        val builder = k0.d_2("Filled.NotificationsActive", false)
                        val pathFillType = k0.A_2.a
                        val fill = e0.N(e0.q_2.b)
                        val path = d6.o_2(1, false)
                        path.n(7.58f, 4.08f)
                        path.l(6.15f, 2.65f)
                        path.h(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
                        path.k(2.0f)
                        path.i(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
                        path.g()
                        path.n(19.97f, 10.5f)
                        path.k(2.0f)
                        path.i(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
                        path.m(-1.42f, 1.43f)
                        path.i(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
                        path.g()
                        path.n(18.0f, 11.0f)
                        path.i(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                        path.l(13.5f, 4.0f)
                        path.i(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        path.p(-1.5f, 0.67f, -1.5f, 1.5f)
                        path.s(0.68f)
                        path.h(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                        path.s(5.0f)
                        path.m(-2.0f, 2.0f)
                        path.s(1.0f)
                        path.k(16.0f)
                        path.s(-1.0f)
                        path.m(-2.0f, -2.0f)
                        path.s(-5.0f)
                        path.g()
                        path.n(12.0f, 22.0f)
                        path.i(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
                        path.i(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
                        path.i(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
                        path.k(-4.0f)
                        path.i(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
                        path.g()
                        // path.a is added to the builder with fill before builder.b() produces the
                        // result. Only that finished result is stored, so the stored value always
                        // includes the path.
                        k0.d_2.a(builder, path.a, 0, fill)
                        notificationsIcon = builder.b()
                        S2.a_2.l = notificationsIcon
                    }
                    val white = e0.q_2.d
                    // The icon is tinted white. White, or e0.q_2.b(white, 0.9f), colours every
                    // later element in this branch.
                    O1_2.b(notificationsIcon, null, null, white, composer, 3120, 4)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.o(12), composer, 6)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero".toString())
                    }
                    // With fill set to true, this weight makes the text column take the row width
                    // left after the leading icon, the gap and the trailing icon. The clamp to
                    // Float.MAX_VALUE never triggers for 1.0f.
                    val weightElement = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true
                    )
                    // This column is opened while the row is still open, so it becomes the row's
                    // child. It reuses constructor and all four setters taken from v0.j for the
                    // row.
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = X.a_2.c(composer, weightElement)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The composer returned by A.a_2.g is the one used for the column's key hash
                    // check and modifier write.
                    val columnComposer = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocals)
                    if (columnComposer.inserting
                        || columnComposer.rememberedValue() != columnKeyHash
                    ) {
                        minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnComposer).set(columnMaterialized, setModifier)
                    // count is joined into the first line as a plain decimal between two fixed
                    // pieces. For example, 3 appears as 3, and a negative count keeps its minus
                    // sign.
                    l4_2.b(
                        "\u60a8\u6709 " + count + " \u4e2a\u4eb2\u53cb\u8bf7\u6c42\u5f85\u5904\u7406", null, white,
                        O.a_2.X(15), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064,
                        0, 131026
                    )
                    l4_2.b(
                        "\u70b9\u51fb\u67e5\u770b\u5e76\u63a5\u53d7 / \u62d2\u7edd", null, e0.q_2.b(white, 0.9f),
                        O.a_2.X(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                        131058
                    )
                    // This first endNode closes the column, so the following icon becomes the
                    // row's next child instead of a column child. The second endNode then closes
                    // the row.
                    composer.endNode()
                    O1_2.b(a.a_2.m(), null, null, e0.q_2.b(white, 0.9f), composer, 3120, 4)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                // Same skip rule as kind 0. When it applies, nothing is emitted and no trace
                // section starts.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1417003048, changed, -1,
                            "com.example.ilrtimer.ui.family.BadgePill.<anonymous> (FamilyRequestsScreen.kt:119)"
                        )
                    }
                    // This branch opens no node. Its only output is one l4_2.b call whose text is
                    // count in decimal (12 gives "12"), with the modifier from b_2.h(base, 6, 1).
                    val text = count.toString()
                    val white = e0.q_2.d
                    val fontSize = O.a_2.X(10)
                    val fontWeight = K0.l_2.k
                    l4_2.b(
                        text, androidx.compose.foundation.layout.b_2.h(base, 6, 1), white, fontSize, null,
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            70752692, changed, -1,
                            "com.example.ilrtimer.ui.liuk.MoreSetsCard.<anonymous> (LiukHomeScreen.kt:685)"
                        )
                    }
                    // A single column holding an icon, a gap and the count line. It is opened once
                    // and closed once, with no row around it.
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(base, 10, 12)
                    val centerHorizontally = X.c_2.s
                    val columnPolicy = A.t_2.a(A.k.e, centerHorizontally, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = X.a_2.c(composer, columnModifier)
                    val constructor = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters come straight from v0.j rather than being kept in locals. The
                    // write order still matches the other branches: policy, locals, key hash,
                    // modifier.
                    val columnUpdater = Updater<v0.k>(composer)
                    columnUpdater.set(columnPolicy, v0.j.f)
                    columnUpdater.set(columnLocalMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    if (columnUpdater.composer.inserting
                        || columnUpdater.composer.rememberedValue() != columnKeyHash
                    ) {
                        minified.l_2.o(columnKeyHash, columnUpdater.composer, columnKeyHash, setKeyHash)
                    }
                    columnUpdater.set(columnMaterialized, v0.j.d)
                    val icon = a.a_2.m()
                    // accent is read once and used for both the icon tint and the text, so the two
                    // always share one colour.
                    val accent = AppColors.accent.value.toLong()
                    O1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(base, 20), accent, composer, 432, 0)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(base, 8), composer, 6)
                    // count goes to A.a_2.o along with a StringBuilder that already holds a fixed
                    // prefix, plus a fixed suffix. The result becomes the text argument.
                    l4_2.b(
                        A.a_2.o(StringBuilder("\u8fd8\u6709 "), count, " \u5957"), null, accent, O.a_2.X(12), null,
                        K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    // A single endNode matches this branch's single startReusableNode.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Default branch for every other kind. It builds a row whose weighted column holds
                // a title and a hint, followed by the day count.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1774713484, changed, -1,
                            "com.example.ilrtimer.ui.welcome.components.QuickAddTravelSheet.<anonymous>.<anonymous>.<anonymous> (QuickAddTravelSheet.kt:145)"
                        )
                    }
                    // Unlike kind 0's row, which applies b_2.g to base directly, this row applies
                    // b_2.g(…, 14) to the result of c_2.c(base, 1.0f).
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f), 14
                    )
                    val centerVertically = X.c_2.p
                    val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = X.a_2.c(composer, rowModifier)
                    val constructor = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocals = v0.j.e
                    rowUpdater.set(rowLocalMap, setLocals)
                    val setKeyHash = v0.j.g
                    if (rowUpdater.composer.inserting
                        || rowUpdater.composer.rememberedValue() != rowKeyHash
                    ) {
                        minified.l_2.o(rowKeyHash, rowUpdater.composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero".toString())
                    }
                    // This branch passes fullWeight, the same 1.0f, so the column takes the row
                    // width left after the day count that follows it.
                    val weightElement = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true
                    )
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = X.a_2.c(composer, weightElement)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocals)
                    if (columnComposer.inserting
                        || columnComposer.rememberedValue() != columnKeyHash
                    ) {
                        minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnComposer).set(columnMaterialized, setModifier)
                    val titleSize = O.a_2.X(13)
                    // Each colour-scheme read has its own trace section, started with changed set
                    // to 0. Each one is closed before the next text call, so these pairs nest
                    // inside the branch's outer section.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    val localColorScheme = c0_2.a
                    // composer.consume reads the current value of localColorScheme at this
                    // position. The cast throws ClassCastException if that value is not an a0_2.
                    val titleColors = composer.consume(localColorScheme) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        "\u79bb\u5883\u5929\u6570", null, titleColors.s, titleSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    val hintSize = O.a_2.X(11)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // The scheme is consumed again for the hint instead of reusing titleColors.
                    // Both reads use field s, so the title and the hint get the same colour.
                    val hintColors = composer.consume(localColorScheme) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(
                        "\uff08\u4e0d\u542b\u79bb\u5f00\u65e5\u548c\u8fd4\u56de\u65e5\uff09", null, hintColors.s,
                        hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    // Closes the column, so the day count becomes the row's last child, placed
                    // after the column.
                    composer.endNode()
                    // daysText is count in decimal plus a fixed suffix (45 gives 45 and then the
                    // suffix), shown at size 28. The colour test is strict: 180 stays accent and
                    // 181 switches to alert.
                    val daysText = count.toString() + " \u5929"
                    val daysSize = O.a_2.X(28)
                    val daysWeight = K0.l_2.k
                    // More than 180 days is shown in the alert colour
                    l4_2.b(
                        daysText, null, (if (count > 180) AppColors.alert else AppColors.accent).value.toLong(), daysSize, null,
                        daysWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    // Closes the row. The branch opened two nodes and has now closed both.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
