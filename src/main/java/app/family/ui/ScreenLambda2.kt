/*
 * Draws one of five Compose fragments, chosen by kind, each time the runtime calls invoke with its
 * composer. The four constructor slots are untyped, and each branch casts them to the types it
 * needs, so kind must be paired with matching values or a ClassCastException follows. Kinds 2 and
 * 3 build date rows whose click handlers are kept in the composer's remembered slots. Kind 3 also
 * emits nested layout nodes directly through the Composer and colours the longest absence against
 * a 180-day limit. Every branch returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.family.ui

import androidx.compose.runtime.internal.composableLambda
import R.P3_2
import R.a0_2
import R.c0_2
import R.l4_2
import R.p4_2
import R.z_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.format.formatMedium
import app.galvilio.ui.LiukHomeViewModel
import app.state.AppUiState
import theme.AppColors
import app.ui.components.ProfileStat
import app.ui.compose.ComposeLambda
import app.ui.compose.ScreenLambda3
import app.ui.lambdas.StateComposeLambda
import app.ui.lambdas.StateSetterLambda
import app.ui.lambdas.TextLambda
import com.obberel.ilrtimer.ui.absence.AbsenceResultContent
import com.obberel.ilrtimer.ui.absence.DateRow
import kotlinx.datetime.LocalDate
import screens.StateAction
import visa.residence.LongestAbsence

class ScreenLambda2(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Used for kind 1. The parameters are named so that the second positional argument, the view
     * model, lands in tertiary and the third, the callback, lands in secondary, which is where
     * branch 1 casts them.
     */
    constructor(primary: String, tertiary: LiukHomeViewModel, secondary: () -> Unit, quaternary: MutableState<*>) : this(primary, secondary, tertiary, quaternary, 1)

    /**
     * changedArg is never read, and composerArg must be a Composer in every branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Every spacing, row and column modifier below is built on this plain Modifier.
        val modifier = Modifier
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // ScreenLambda3 is wrapped in composableLambda under a fixed key so that its
                // identity stays stable across recompositions. The fields are passed on as
                // AppUiState, two callbacks and a State.
                z_2.b(
                    FamilyComposableCache.titleContent,
                    null,
                    null,
                    composableLambda(composer, -399875938, true, ScreenLambda3(primary as AppUiState, secondary as () -> Unit, tertiary as () -> Unit, quaternary as State<*>)),
                    0.0f,
                    null,
                    null,
                    composer,
                    3078,
                    246,
                )
            }

            1 -> {
                val composer = composerArg as Composer
                // Three slot lambdas are created first, each under its own fixed key, and are then
                // passed to the call below together with colors.n, which is read from the c0_2.a
                // composition local.
                val lambda = composableLambda(composer, -539246679, true, TextLambda(primary as String, 6))
                val lambda1 = composableLambda(composer, 1760417895, true, ComposeLambda(14, tertiary as LiukHomeViewModel, secondary as () -> Unit))
                val lambda2 = composableLambda(composer, -1121916898, true, StateComposeLambda(quaternary as MutableState<*>, 6))
                val colors = composer.consume(c0_2.a) as a0_2
                z_2.b(lambda, null, lambda1, lambda2, 0.0f, null, p4_2.b(colors.n, 0L, composer, 30), composer, 3462, 178)
            }
            2 -> {
                val composer = composerArg as Composer
                // Reading value here subscribes this scope to the start-date state, so choosing a
                // new date recomposes it. A null date is passed through unchanged.
                val value = (primary as MutableState<*>).value as LocalDate?
                composer.startReplaceGroup(-810225858)
                val state = secondary as MutableState<*>
                // On first composition rememberedValue returns Composer.Empty, so a StateAction on
                // secondary is created and stored. Later recompositions reuse that same instance,
                // and it is not rebuilt even if secondary later holds another state.
                var startAction = composer.rememberedValue()
                if (startAction == Composer.Empty) {
                    startAction = StateAction(state, 24)
                    composer.updateRememberedValue(startAction)
                }
                composer.endReplaceGroup()
                DateRow("开始日期", value, startAction as () -> Unit, composer, 390)
                A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 6), composer, 6)
                // The end date follows the same pattern under its own group key, with tertiary
                // supplying the value and quaternary the state behind the handler.
                val value2 = (tertiary as MutableState<*>).value as LocalDate?
                composer.startReplaceGroup(-810220708)
                val state2 = quaternary as MutableState<*>
                var endAction = composer.rememberedValue()
                if (endAction == Composer.Empty) {
                    endAction = StateAction(state2, 25)
                    composer.updateRememberedValue(endAction)
                }
                composer.endReplaceGroup()
                DateRow("结束日期", value2, endAction as () -> Unit, composer, 390)
            }
            3 -> {
                val composer = composerArg as Composer
                // primary holds the computed longest absence, and secondary holds a Boolean state
                // that shows or hides the rolling-window section.
                val longestAbsence = primary as LongestAbsence
                val state = secondary as MutableState<*>

                // Header row: caption and switch
                val startArrangement = A.k.a
                // The header row is emitted directly. The measure policy, composition locals, key
                // hash and modifier are written to the node in that order, between
                // startReusableNode and the matching endNode further down.
                val rowPolicy = A.U_2.a(startArrangement, X.c_2.p, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = X.a_2.c(composer, modifier)
                val nodeFactory = v0.j.b
                // A node can only be emitted when an applier is present; otherwise invalidApplier
                // is invoked before any node work starts.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from nodeFactory. On recomposition
                // the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val rowNode = composer
                val setMeasurePolicy = v0.j.f
                Updater<v0.k>(rowNode).set(rowPolicy, setMeasurePolicy)
                val setLocals = v0.j.e
                Updater<v0.k>(rowNode).set(rowLocals, setLocals)
                val setKeyHash = v0.j.g
                // The key hash is written only on insert or when the remembered value differs, so
                // recompositions that leave it unchanged skip the write.
                if (rowNode.inserting || rowNode.rememberedValue() != rowKeyHash) {
                    minified.l_2.o(rowKeyHash, rowNode, rowKeyHash, setKeyHash)
                }
                val setModifier = v0.j.d
                Updater<v0.k>(rowNode).set(rowModifier, setModifier)
                // With the constant weight 1.0f this guard cannot throw, and the clamp below
                // leaves 1.0f as it is. The weight lets the caption take the row width left over
                // beside the switch.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero".toString())
                }
                l4_2.b(
                    "查看截至某日的滚动12个月",
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    0L,
                    14.sp,
                    null,
                    K0.l_2.i,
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
                    199686,
                    0,
                    131028,
                )
                // checked is read from state on every composition, so flipping the switch
                // recomposes this lambda and shows or hides the section below.
                val checked = state.value as Boolean
                composer.startReplaceGroup(-1308293226)
                // Unlike the date handlers, this setter is rebuilt when composer.changed reports a
                // different state object, so the switch always writes to the state currently
                // passed in.
                val stateChanged = composer.changed(state)
                var onCheckedChange = composer.rememberedValue()
                if (stateChanged || onCheckedChange == Composer.Empty) {
                    onCheckedChange = StateSetterLambda(state, 8)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceGroup()
                androidx.compose.material3.a_2.a(checked, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0, 124)
                // This closes the header row. Each startReusableNode must be paired with one
                // endNode in nested order: the column opened below, the days row inside it, then
                // the column closed after the card.
                composer.endNode()

                if (state.value as Boolean) {
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 6), composer, 6)
                    // The until-date row reuses the remembered-handler pattern of kind 2, with
                    // tertiary supplying the date and quaternary the state.
                    val value3 = (tertiary as MutableState<*>).value as LocalDate?
                    composer.startReplaceGroup(-810194343)
                    val state3 = quaternary as MutableState<*>
                    var untilAction = composer.rememberedValue()
                    if (untilAction == Composer.Empty) {
                        untilAction = StateAction(state3, 26)
                        composer.updateRememberedValue(untilAction)
                    }
                    composer.endReplaceGroup()
                    DateRow("截至日期", value3, untilAction as () -> Unit, composer, 390)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 10), composer, 6)
                    // The limit is inclusive. For example, 180 days gives withinLimit true and the
                    // withinLimit colour, while 181 switches to overLimit. The same colour is used
                    // for the day count and for the card.
                    val withinLimit = longestAbsence.days <= 180
                    val color = if (withinLimit) AppColors.withinLimit else AppColors.overLimit

                    // Result column: period, day count and summary card
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.s, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = X.a_2.c(composer, columnModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // columnNode is then used for the key-hash check and the modifier write, in
                    // the same order as the header row.
                    val columnNode = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocals)
                    if (columnNode.inserting || columnNode.rememberedValue() != columnKeyHash) {
                        minified.l_2.o(columnKeyHash, columnNode, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnNode).set(columnMaterialized, setModifier)
                    // The period joins the formatted start and end dates with a spaced em dash.
                    // The date format itself comes from formatMedium.
                    val period = "${formatMedium(longestAbsence.startDate)} — ${formatMedium(longestAbsence.endDate)}"
                    val colors = composer.consume(c0_2.a) as a0_2
                    l4_2.b(period, null, colors.s, 12.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)

                    // Day count row
                    val daysPolicy = A.U_2.a(startArrangement, X.c_2.q, composer, 48)
                    val daysKeyHash = composer.compoundKeyHash
                    val daysLocals = composer.currentCompositionLocalMap
                    val daysModifier = X.a_2.c(composer, modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val daysNode = A.a_2.h(composer, daysPolicy, setMeasurePolicy, daysLocals, setLocals)
                    if (daysNode.inserting || daysNode.rememberedValue() != daysKeyHash) {
                        minified.l_2.o(daysKeyHash, daysNode, daysKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(daysNode).set(daysModifier, setModifier)
                    // The day count is drawn at 40.sp in the limit colour. The unit text follows
                    // as a separate element in colors2.s from the c0_2.a composition local.
                    l4_2.b(longestAbsence.days.toString(), null, color, 40.sp, null, K0.l_2.l, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    val colors2 = composer.consume(c0_2.a) as a0_2
                    l4_2.b(" 天", null, colors2.s, 15.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    composer.endNode()

                    // The card background is derived from color and 0.12f. AbsenceResultContent
                    // receives withinLimit, the absence and the colour, so its content matches the
                    // number above.
                    P3_2.a(
                        null,
                        H.e_2.b(12),
                        e0.q_2.b(color, 0.12f),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        composableLambda(composer, 1629010136, true, AbsenceResultContent(withinLimit, longestAbsence, color)),
                        composer,
                        12582912,
                        121,
                    )
                    // This closes the result column after the card. Removing or moving this call
                    // would break the node nesting started above.
                    composer.endNode()
                }
            }
            else -> {
                // The fallback handles any kind other than 0 to 3. Here primary is an AppUiState
                // and the other three fields are tap callbacks.
                val composer = composerArg as Composer
                val s = l6.l_2.A(composer, 2131755418)
                val colors = composer.consume(c0_2.a) as a0_2
                l4_2.b(s, null, colors.s, 12.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 4), composer, 6)
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val profile = primary as AppUiState
                val onFamilyRequestsClick = secondary as () -> Unit
                val onVisaRecordsClick = tertiary as () -> Unit
                val onTravelRecordsClick = quaternary as () -> Unit

                // Row of three profile counters
                val rowPolicy = A.U_2.a(A.k.a, X.c_2.o, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = X.a_2.c(composer, rowModifier)
                val nodeFactory = v0.j.b
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The composer itself is the target of the Updater writes for this row, as in the
                // kind 3 header row.
                val rowNode = composer
                Updater<v0.k>(rowNode).set(rowPolicy, v0.j.f)
                Updater<v0.k>(rowNode).set(rowLocals, v0.j.e)
                val setKeyHash = v0.j.g
                if (rowNode.inserting || rowNode.rememberedValue() != rowKeyHash) {
                    minified.l_2.o(rowKeyHash, rowNode, rowKeyHash, setKeyHash)
                }
                Updater<v0.k>(rowNode).set(rowMaterialized, v0.j.d)
                val rowScope = A.X_2.a
                // Each counter shows the size of one list in the AppUiState and forwards taps to
                // the matching callback. For example, three saved visa records display as "3".
                ProfileStat(l6.l_2.A(composer, 2131755422), profile.familyRequests.size.toString(), rowScope.a(modifier, 1.0f, true), onFamilyRequestsClick, composer, 0)
                ProfileStat(l6.l_2.A(composer, 2131755424), profile.savedVisaRecords.size.toString(), rowScope.a(modifier, 1.0f, true), onVisaRecordsClick, composer, 0)
                ProfileStat(l6.l_2.A(composer, 2131755423), profile.savedTravelRecords.size.toString(), rowScope.a(modifier, 1.0f, true), onTravelRecordsClick, composer, 0)
                // This closes the counter row opened above. It must follow all three ProfileStat
                // calls so that they stay inside the row.
                composer.endNode()
            }
        }
        // Every branch falls through to here, so invoke always returns Unit.
        return unit
    }
}
