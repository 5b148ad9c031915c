/*
 * Draws the content of a two-year absence card by writing layout nodes straight onto a Composer. A
 * padded outer column holds a header row (a circular badge beside a title column with two fixed
 * texts), a return-date row, a timeline surface and a closing note. The return-date row has an
 * icon, a label with the formatted recovery date, and a count pill. Each node is started, created
 * or reused, and given its settings. It is then closed with endNode in reverse order, so every
 * start must stay matched with one close. The only shared state is a static icon field, filled on
 * first use and read on every later call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.welcome

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import A.U_2
import A.W_2
import A.X_2

import R.O1_2
import R.P3_2
import R.g3_2
import R.l4_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater

import app.ui.components.CountPillContent
import app.ui.lambdas.ScreenContentLambda4 as IndexedContentLambda
import layout.LayoutHelpers
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import app.ilr.DateFormats

import e0.N

import i4.z_2

import k0.A_2

import kotlinx.datetime.LocalDate

import v4.n_2

/**
 * Holds only the values the card shows. accentColor tints the badge, icon, date and pill. The two
 * Booleans go only to the badge content. recoveryDate is formatted for display. reductionYears
 * goes to the pill. The list and the two dates go to the timeline content.
 */
class TwoYearAbsenceCardContent(
    val accentColor: Long,
    val absenceDays: Boolean,
    val elapsedDays: Boolean,
    val recoveryDate: LocalDate,
    val reductionYears: Int,
    val residenceEntries: List<*>,
    val trackingStart: LocalDate,
    val today: LocalDate,
) : n_2 {
    /**
     * Called with a Composer and a change mask, both passed as Any?, and cast on entry; any other
     * types make the casts throw. Produces no value beyond z_2.a; all of its work is the nodes it
     * writes into the composer.
     */
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed = 6 gives 6 and 3 = 2, so the body is skipped only while skipping.
        // changed = 1 gives 1, so it always runs.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            // Trace start and end are both guarded by the same check, so each start recorded here
            // is paired with the end at the bottom of the block.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1069378659,
                    changed,
                    -1,
                    "com.example.ilrtimer.ui.welcome.TwoYearAbsenceCard.<anonymous> (IlrAchievedView.kt:384)",
                )
            }

            // Outer column
            val outerPadding = 16f
            // baseModifier is the starting modifier for every node below; each node derives its
            // own modifier from it rather than from a parent's.
            val baseModifier = X.o_2.f
            val paddedModifier = androidx.compose.foundation.layout.b_2.g(baseModifier, outerPadding)
            val topArrangement = A.k.c
            val startAlignment = X.c_2.r
            // The outer column, the title column and the return column all get a policy built from
            // the same arrangement and alignment values.
            val columnPolicy = A.t_2.a(topArrangement, startAlignment, composer, 0)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = X.a_2.c(composer, paddedModifier)
            val nodeFactory = v0.j.b
            // Checked before each of the five nodes, so no node is started on a composer without
            // an applier.
            if (composer.applier == null) {
                invalidApplier()
            }
            // On first composition a node is created from nodeFactory; on recomposition the
            // existing node at this position is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The composer itself serves as the updater for this node; each Updater.set writes one
            // value through the setter it is given.
            val columnUpdater = composer
            val setMeasurePolicy = v0.j.f
            Updater<v0.k>(columnUpdater).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = v0.j.e
            Updater<v0.k>(columnUpdater).set(currentCompositionLocalMap, setLocalMap)
            val setCompositeKeyHash = v0.j.g
            // The key-hash step always runs on insertion. After that, it runs only when the
            // remembered value no longer equals the current compoundKeyHash. The same test is
            // repeated for each nested node.
            if (columnUpdater.inserting ||
                !kotlin.jvm.internal.n_2.a(columnUpdater.rememberedValue(), currentCompositeKeyHash)
            ) {
                minified.l_2.o(
                    currentCompositeKeyHash,
                    columnUpdater,
                    currentCompositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            val setModifier = v0.j.d
            Updater<v0.k>(columnUpdater).set(columnModifier, setModifier)

            // Header row: badge and rule title
            val centerVertically = X.c_2.p
            val startArrangement = A.k.a
            // The header row and the return row get their policy from the same call with the same
            // arguments.
            val headerRowPolicy: W_2 = U_2.a(startArrangement, centerVertically, composer, 48)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val headerRowModifier = X.a_2.c(composer, baseModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The result of this call stands in as the updater for the key-hash and modifier
            // steps. The call also takes the same measure-policy and local-map setters the outer
            // column used.
            val headerRowUpdater = A.a_2.h(composer, headerRowPolicy, setMeasurePolicy, headerLocalMap, setLocalMap)
            if (headerRowUpdater.inserting ||
                !kotlin.jvm.internal.n_2.a(headerRowUpdater.rememberedValue(), headerKeyHash)
            ) {
                minified.l_2.o(headerKeyHash, headerRowUpdater, headerKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(headerRowUpdater).set(headerRowModifier, setModifier)
            val circleShape = H.e_2.a
            // The badge fill is accentColor combined with 0.15f. The pill in the return row builds
            // its fill from the same two values.
            val badgeColor = e0.q_2.b(accentColor, 0.15f)
            // The badge content lambda receives absenceDays, elapsedDays and accentColor. Its
            // lambda key differs from those of the pill and the timeline, which keeps their groups
            // apart.
            P3_2.a(
                androidx.compose.foundation.layout.c_2.k(baseModifier, 40f),
                circleShape,
                badgeColor,
                0L,
                0.0f,
                0.0f,
                null,
                composableLambda(composer, -1474543288, true, @Composable { TwoYearAbsenceCardContent(absenceDays, elapsedDays, e0.q_2(accentColor)) }),
                composer,
                12582918,
                120,
            )
            val mediumGap = 12f
            A.d_2.a(androidx.compose.foundation.layout.c_2.o(mediumGap), composer, 6)
            val rowScope = X_2.a
            // The title column and the return column both derive their modifier from baseModifier
            // through the row scope with the same arguments.
            val titleModifier = rowScope.a(baseModifier, 1.0f, true)
            val titlePolicy = A.t_2.a(topArrangement, startAlignment, composer, 0)
            val titleKeyHash = composer.compoundKeyHash
            val titleLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val titleColumnModifier = X.a_2.c(composer, titleModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val titleUpdater = A.a_2.g(composer, titlePolicy, setMeasurePolicy, titleLocalMap, setLocalMap)
            if (titleUpdater.inserting ||
                !kotlin.jvm.internal.n_2.a(titleUpdater.rememberedValue(), titleKeyHash)
            ) {
                minified.l_2.o(titleKeyHash, titleUpdater, titleKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(titleUpdater).set(titleColumnModifier, setModifier)
            val titleWeight = K0.l_2.j
            // The title text is fixed and given a size and weight here; the caption below uses a
            // colour read from the composer's g3_2 values.
            l4_2.b(
                "2 年返英规则", null, 0L, O.a_2.X(15), null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 199686, 0, 131030,
            )
            val captionSize = O.a_2.X(11)
            l4_2.b(
                "永居持有人若连续离开英国≥2 年,永居身份会自动失效",
                null, g3_2.p(composer).s, captionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078,
                0, 131058,
            )
            // Closes the title column, and the next call closes the header row. Dropping or
            // swapping either would leave the later rows nested inside the header.
            composer.endNode()
            composer.endNode()

            // Latest return date row
            A.d_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, mediumGap), composer, 6)
            // The return row opens only after the header row has closed, so it becomes a second
            // child of the outer column.
            val returnRowPolicy: W_2 = U_2.a(startArrangement, centerVertically, composer, 48)
            val returnRowKeyHash = composer.compoundKeyHash
            val returnRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val returnRowModifier = X.a_2.c(composer, baseModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val returnRowUpdater = A.a_2.h(composer, returnRowPolicy, setMeasurePolicy, returnRowLocalMap, setLocalMap)
            if (returnRowUpdater.inserting ||
                !kotlin.jvm.internal.n_2.a(returnRowUpdater.rememberedValue(), returnRowKeyHash)
            ) {
                minified.l_2.o(returnRowKeyHash, returnRowUpdater, returnRowKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(returnRowUpdater).set(returnRowModifier, setModifier)

            // Flight icon, built once and cached
            var flightIcon: k0.e_2? = S2.a_2.i
            // The icon is built only while the static field is still null. After the first build,
            // the stored value is reused on every composition.
            if (flightIcon == null) {
                val iconBuilder = k0.d_2("Filled.Flight", false)
                val defaultFillType = A_2.a
                val fill = N(e0.q_2.b)
                val path = d6.o_2(1, false)
                path.n(21.0f, 16.0f)
                path.s(-2.0f)
                path.m(-8.0f, -5.0f)
                path.r(3.5f)
                path.i(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                path.o(10.0f, 2.67f, 10.0f, 3.5f)
                path.r(9.0f)
                path.m(-8.0f, 5.0f)
                path.s(2.0f)
                path.m(8.0f, -2.5f)
                path.r(19.0f)
                path.m(-2.0f, 1.5f)
                path.r(22.0f)
                path.m(3.5f, -1.0f)
                path.m(3.5f, 1.0f)
                path.s(-1.5f)
                path.l(13.0f, 19.0f)
                path.s(-5.5f)
                path.m(8.0f, 2.5f)
                path.g()
                // The finished path is added to the builder with the fill made above, and the
                // built icon is stored back into the static field.
                k0.d_2.a(iconBuilder, path.a, 0, fill)
                flightIcon = iconBuilder.b()
                S2.a_2.i = flightIcon
            }
            // The cached icon is drawn in accentColor, so it matches the date text and the badge
            // tint.
            O1_2.b(
                flightIcon,
                null,
                androidx.compose.foundation.layout.c_2.k(baseModifier, 18f),
                accentColor,
                composer,
                432,
                0,
            )
            val smallGap = 8f
            A.d_2.a(androidx.compose.foundation.layout.c_2.o(smallGap), composer, 6)
            // The label column follows the icon and a small spacer inside the return row.
            val returnModifier = rowScope.a(baseModifier, 1.0f, true)
            val returnPolicy = A.t_2.a(topArrangement, startAlignment, composer, 0)
            val returnKeyHash = composer.compoundKeyHash
            val returnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val returnColumnModifier = X.a_2.c(composer, returnModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val returnUpdater = A.a_2.g(composer, returnPolicy, setMeasurePolicy, returnLocalMap, setLocalMap)
            if (returnUpdater.inserting ||
                !kotlin.jvm.internal.n_2.a(returnUpdater.rememberedValue(), returnKeyHash)
            ) {
                minified.l_2.o(returnKeyHash, returnUpdater, returnKeyHash, setCompositeKeyHash)
            }
            Updater<v0.k>(returnUpdater).set(returnColumnModifier, setModifier)
            val labelSize = O.a_2.X(11)
            l4_2.b(
                "最晚需返回英国", null, g3_2.p(composer).s, labelSize, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058,
            )
            // Shows recoveryDate as text from DateFormats.format, in accentColor with a heavier
            // weight than the label above it.
            l4_2.b(
                DateFormats.format(recoveryDate), null, accentColor, O.a_2.X(16), null, K0.l_2.k, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 199680, 0, 131026,
            )
            // Closes only the label column, so the pill that follows is placed in the return row
            // beside it.
            composer.endNode()
            // The pill content gets reductionYears and accentColor, and the pill is filled with
            // the same tinted colour as the badge.
            P3_2.a(
                null,
                H.e_2.a(),
                e0.q_2.b(accentColor, 0.15f),
                0L,
                0.0f,
                0.0f,
                null,
                composableLambda(composer, -1705643407, true, CountPillContent(reductionYears, accentColor)),
                composer,
                12582912,
                121,
            )
            // Closes the return row; the timeline and note after it belong to the outer column.
            composer.endNode()

            // Residence timeline card
            A.d_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 10f), composer, 6)
            // The timeline surface takes its background from the composer's g3_2 values. Its
            // content gets residenceEntries, trackingStart and today together with the constant
            // 13.
            P3_2.a(
                null,
                H.e_2.b(smallGap),
                g3_2.p(composer).p,
                0L,
                0.0f,
                0.0f,
                null,
                composableLambda(composer, -945493268, true, IndexedContentLambda(residenceEntries, trackingStart, today, 13)),
                composer,
                12582912,
                121,
            )
            // The note's text size comes from LayoutHelpers.spacedTextSize, given baseModifier,
            // smallGap and 11; its line height is set separately below.
            val noteSize = LayoutHelpers.spacedTextSize(baseModifier, smallGap, composer, 6, 11)
            val noteLineHeight = O.a_2.X(17)
            l4_2.b(
                "💡 计划长期离境前请咨询律师,某些情况(如英国公民配偶随同)可能不影响永居身份",
                null, g3_2.p(composer).s, noteSize, null, null, 0L, null, null, noteLineHeight, 0, false, 0, 0, null,
                composer, 3078, 6, 130034,
            )
            // Closes the outer column opened at the top. It has to stay last so that the note text
            // remains inside it.
            composer.endNode()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped calls jump to the end of the group, leaving the nodes from the previous
            // composition unchanged.
            composer.skipToGroupEnd()
        }
        // Both branches return the same z_2.a value, so callers never get a result that depends on
        // whether the body ran.
        return z_2.a
    }
}
