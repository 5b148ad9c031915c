/*
 * Renders one of three composable bodies, chosen by kind: a titled list of visa records (0), a
 * titled and sorted list of travel records (1), or a column of three text inputs (any other
 * value). Each call first checks the changed bitmask and reuses the previous output when the
 * composer may skip. Otherwise it builds layout nodes on the Composer by hand, pairing every
 * startReusableNode with an endNode and every startReplaceGroup with an endReplaceGroup so that
 * slots line up between passes. The three MutableState fields are shared with the callbacks it
 * remembers: header clicks act on textState1, row clicks pass the tapped record and textState2 to
 * a DispatchingLambda, and each form field writes back to its own state through a
 * StateSetterLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import minified.readWith

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ilr.DateFormats
import app.serialization.DispatchingLambda
import theme.AppColors
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ui.lawyer.LawyerScreenLambdas

/**
 * Composable content for the visa and travel record lists of EditCountdownScreen (kind 0 and 1)
 * and for the contact form of LawyerContactScreen (any other kind).
 */
class ScreenContentLambda(
    @JvmField val textState1: MutableState<*>,
    @JvmField val recordsState: MutableState<*>,
    @JvmField val textState2: MutableState<*>,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Compose runtime calls this with the current Composer and the changed bitmask. kind is a
     * val, so every call on one object takes the same branch. The node and group sequence each
     * branch emits must stay identical between passes for the composer to match slots; only
     * replace groups with distinct keys may vary.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 or 1, including negative values, falls through to the three-field
        // form.
        when (kind) {
            0 -> {
                // The same alignment value goes to the header row and to every record row, so all
                // rows in this list get the same alignment argument.
                val alignment = X.c_2.p
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example, changed = 6 gives 6 and 3 = 2 and may skip, while changed
                // = 3 gives 3 and always recomposes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // This trace section opens only while tracing is active. The matching
                        // traceEventEnd at the end of the branch sits behind the same check, so
                        // each start has exactly one end.
                        traceEventStart(2008779155, changed, -1, "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:196)")
                    }
                    // Header row
                    val rowPolicy = A.U_2.a(A.k.a, alignment, composer, 48)
                    // The compound key hash and the composition-local map describe this position
                    // in the tree. They are captured before the node is opened and then written
                    // into that node.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = X.o_2.f
                    // The modifier is resolved against the composer before the node exists, so it
                    // can be set on the node after the key hash.
                    val materialized = X.a_2.c(composer, modifier)
                    val factory = v0.j.b
                    // A composer with no applier has no tree to receive nodes, so invalidApplier
                    // stops with an error instead of emitting into nothing.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new node is created from factory. On later passes the
                    // node already in this slot is reused, which requires the same node starts in
                    // the same order on every pass.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Setters run in a fixed order: measure policy, composition locals, key hash,
                    // then modifier. Updater.set applies a value only on insert or when it differs
                    // from the stored one.
                    val composer1 = Updater<v0.k>(composer)
                    composer1.set(rowPolicy, v0.j.f)
                    composer1.set(localMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    // The key hash is reapplied only on first insert or when the slot's stored
                    // value no longer equals the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    composer1.set(materialized, v0.j.d)
                    val titleWeight = K0.l_2.j
                    val titleSize = O.a_2.X(15)
                    val rowScope = A.X_2.a
                    // The header title is emitted first in the row. The element that receives
                    // onHeaderClick follows it.
                    R.l4_2.b("签证记录", rowScope.a(modifier, 1.0f, true), 0L, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131028)
                    // The remember call below has no keys, so the header click lambda is built on
                    // the first pass and kept for as long as this group slot lives. It captures
                    // textState1 at that moment.
                    composer.startReplaceGroup(80832582)
                    var obj = composer.rememberedValue()
                    if (obj === Composer.Empty) {
                        obj = StateActionLambda(textState1, 15)
                        composer.updateRememberedValue(obj)
                    }
                    val onHeaderClick = obj as () -> Unit
                    composer.endReplaceGroup()
                    R.g3_2.k(onHeaderClick, null, false, null, null, null, EditCountdownLambdaGroup.editLambdaH, composer, 805306374, 510)
                    // Closes the header row. The record list below is emitted beside it, not
                    // inside it.
                    composer.endNode()
                    val records = recordsState
                    // Reading the state's value here subscribes this scope, so replacing the list
                    // recomposes the content. The cast throws ClassCastException if the state
                    // holds anything other than a List.
                    if ((records.value as List<*>).isEmpty()) {
                        // The empty and non-empty cases use different replace-group keys.
                        // Switching between them discards one subtree and inserts the other
                        // instead of reusing its slots.
                        composer.startReplaceGroup(28744958)
                        val emptySize = O.a_2.X(13)
                        if (isTraceInProgress()) {
                            // A nested trace section surrounds the composition-local read. It is
                            // opened and closed under separate isTraceInProgress checks.
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        // consume reads a composition local, and the cast fails if the provided
                        // value has another type. Its field s colors the empty-list message.
                        val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        val emptyColor = colorScheme.s
                        // Shown only when the list has no elements. It replaces the rows entirely,
                        // and no divider is drawn.
                        R.l4_2.b("暂无签证记录", androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 12, 1), emptyColor, emptySize, null, null, 0L, null, R0.k(3), 0L, 0, false, 0, 0, null, composer, 3126, 0, 130544)
                        composer.endReplaceGroup()
                    } else {
                        // One replace group wraps every row. Within it, each row's slots are
                        // matched by position, so reordering the list reuses nodes by index, not
                        // by record.
                        composer.startReplaceGroup(29119345)
                        (records.value as List<*>).forEachIndexed { i, item ->
                            val visa = item as VisaRecord
                            // Each row's modifier is derived from the same base modifier, so no
                            // row carries state from another.
                            val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 4, 1)
                            val rowPolicy1 = A.U_2.a(A.k.a, alignment, composer, 48)
                            val compositeKeyHash1 = composer.compoundKeyHash
                            val localMap1 = composer.currentCompositionLocalMap
                            val materialized1 = X.a_2.c(composer, rowModifier)
                            val factory1 = v0.j.b
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            // Opens the record row. It stays open until after the click element,
                            // so the leading element, the text column and the click element are
                            // all its children.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory1)
                            } else {
                                composer.useNode()
                            }
                            val composer2 = Updater<v0.k>(composer)
                            val setMeasurePolicy = v0.j.f
                            composer2.set(rowPolicy1, setMeasurePolicy)
                            val setLocalMap = v0.j.e
                            composer2.set(localMap1, setLocalMap)
                            val setKeyHash1 = v0.j.g
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash1) {
                                minified.l_2.o(compositeKeyHash1, composer, compositeKeyHash1, setKeyHash1)
                            }
                            val setModifier = v0.j.d
                            composer2.set(materialized1, setModifier)
                            if (isTraceInProgress()) {
                                traceEventStart(419509830, 0, -1, "androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:99)")
                            }
                            // Reads a composition local inside a trace section. Its field a
                            // supplies the leading element's shape.
                            val shapes = composer.consume(R.s3_2.a) as R.r3_2
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            val shape = shapes.a
                            // Every visa row uses accentColor. Travel rows choose their color from
                            // the absence length.
                            val badgeColor = AppColors.accentColor
                            // The color is passed as its packed value converted to Long, which
                            // keeps the same bits.
                            R.P3_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(3), 36), shape, badgeColor.value.toLong(), 0L, 0.0f, 0.0f, null, EditCountdownLambdaGroup.editLambdaI, composer, 12583302, 120)
                            A.d_2.a(androidx.compose.foundation.layout.c_2.o(12), composer, 6)
                            // The column modifier is derived from the base modifier with 1.0f and
                            // true. The same call appears on the header title.
                            val columnModifier = rowScope.a(modifier, 1.0f, true)
                            val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                            val compositeKeyHash2 = composer.compoundKeyHash
                            val localMap2 = composer.currentCompositionLocalMap
                            val materialized2 = X.a_2.c(composer, columnModifier)
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            // The column node is created from the same factory as the row and
                            // opened inside it, so the row now has an open child.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory1)
                            } else {
                                composer.useNode()
                            }
                            // composer3 is the value returned after the column's policy and local
                            // map are applied. The key hash and modifier are then set on it, in
                            // the same order as for the row.
                            val composer3 = A.a_2.g(composer, columnPolicy, setMeasurePolicy, localMap2, setLocalMap)
                            if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash2) {
                                minified.l_2.o(compositeKeyHash2, composer3, compositeKeyHash2, setKeyHash1)
                            }
                            Updater<v0.k>(composer3).set(materialized2, setModifier)
                            // The first text line is the visa type's serverValue, shown as stored
                            // rather than through a display label.
                            R.l4_2.b(visa.visaType.serverValue, null, 0L, O.a_2.X(14), null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                            // If formatMedium gives A for validFrom and B for expiryDate, the line
                            // reads "A — B", with a space on each side of the dash.
                            val text = DateFormats.formatMedium(visa.validFrom) + " — " + DateFormats.formatMedium(visa.expiryDate)
                            val dateSize = O.a_2.X(12)
                            if (isTraceInProgress()) {
                                traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                            }
                            val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            // The date line takes the color from field s of the color-scheme
                            // value, the same field used for the empty message.
                            R.l4_2.b(text, null, colorScheme.s, dateSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                            // Closes the text column. The row stays open for the click element.
                            composer.endNode()
                            // The click callback has its own replace group, so its remembered slot
                            // sits at a fixed place within each row.
                            composer.startReplaceGroup(524302280)
                            // changedInstance compares by identity. An equal but distinct
                            // VisaRecord instance still rebuilds the callback, while the same
                            // instance keeps the old one.
                            val changedInstance = composer.changedInstance(visa)
                            var rowObj = composer.rememberedValue()
                            if (changedInstance || rowObj === Composer.Empty) {
                                // The new callback captures the current record and textState2. It
                                // replaces the remembered slot value, so later passes compare
                                // against this record.
                                rowObj = DispatchingLambda(2, visa, textState2)
                                composer.updateRememberedValue(rowObj)
                            }
                            val onRowClick = rowObj as () -> Unit
                            composer.endReplaceGroup()
                            // This element receives onRowClick. It is emitted inside the row,
                            // after the column.
                            R.g3_2.g(onRowClick, null, false, null, EditCountdownLambdaGroup.editLambdaJ, composer, 196608, 30)
                            // Closes the record row.
                            composer.endNode()
                            // A separator is emitted after every row except the last. With three
                            // records, indices 0 and 1 get one and index 2 does not, because
                            // lastIndex is 2.
                            composer.startReplaceGroup(-691757571)
                            if (i < (records.value as List<*>).lastIndex) {
                                R.g3_2.f(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.endReplaceGroup()
                        }
                        // Closes the replace group that wraps all visa rows.
                        composer.endReplaceGroup()
                    }
                    // Closes the trace section opened at the start of the branch when tracing is
                    // active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Repeats the visa layout for travel records. It differs in using sorted order, a
            // color that depends on absence days, and an inner label row with a day-count chip.
            1 -> {
                val alignment = X.c_2.p
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1171984212, changed, -1, "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:236)")
                    }
                    // Header row
                    val rowPolicy = A.U_2.a(A.k.a, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = X.o_2.f
                    val materialized = X.a_2.c(composer, modifier)
                    val factory = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater<v0.k>(composer)
                    composer1.set(rowPolicy, v0.j.f)
                    composer1.set(localMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    composer1.set(materialized, v0.j.d)
                    val titleWeight = K0.l_2.j
                    val titleSize = O.a_2.X(15)
                    val rowScope = A.X_2.a
                    R.l4_2.b("出入境记录", rowScope.a(modifier, 1.0f, true), 0L, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131028)
                    // This header's group key differs from the visa header's, so the two
                    // remembered header lambdas never share a slot.
                    composer.startReplaceGroup(80909576)
                    var obj = composer.rememberedValue()
                    if (obj === Composer.Empty) {
                        // Built once and never rebuilt. It captures textState1, as the visa header
                        // does.
                        obj = StateActionLambda(textState1, 16)
                        composer.updateRememberedValue(obj)
                    }
                    val onHeaderClick = obj as () -> Unit
                    composer.endReplaceGroup()
                    R.g3_2.k(onHeaderClick, null, false, null, null, null, EditCountdownLambdaGroup.editLambdaK, composer, 805306374, 510)
                    composer.endNode()
                    // The list is re-sorted with a new RecordComparator on every pass that is not
                    // skipped. The state's list is not reordered, and an empty list gives an empty
                    // result.
                    val sortedTravels = (recordsState.value as List<TravelRecord>).sortedWith(RecordComparator())
                    if (sortedTravels.isEmpty()) {
                        composer.startReplaceGroup(31236893)
                        val emptySize = O.a_2.X(13)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        val emptyColor = colorScheme.s
                        R.l4_2.b("暂无出入境记录", androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 12, 1), emptyColor, emptySize, null, null, 0L, null, R0.k(3), 0L, 0, false, 0, 0, null, composer, 3126, 0, 130544)
                        composer.endReplaceGroup()
                    } else {
                        // Both the empty and non-empty branches key their groups differently from
                        // the visa list, so the two lists never reuse each other's slots.
                        composer.startReplaceGroup(31655176)
                        // i indexes the sorted list, so the divider check must use
                        // sortedTravels.lastIndex, not the size of the unsorted state list.
                        sortedTravels.forEachIndexed { i, travel ->
                            val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 4, 1)
                            // The same arrangement value is kept so that the nested label row
                            // below gets the same horizontal arrangement as the record row.
                            val rowArrangement = A.k.a
                            val rowPolicy1 = A.U_2.a(rowArrangement, alignment, composer, 48)
                            val compositeKeyHash1 = composer.compoundKeyHash
                            val localMap1 = composer.currentCompositionLocalMap
                            val materialized1 = X.a_2.c(composer, rowModifier)
                            val factory1 = v0.j.b
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            // Opens the record row, the outermost of the three nested nodes for
                            // each travel entry.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory1)
                            } else {
                                composer.useNode()
                            }
                            val composer2 = Updater<v0.k>(composer)
                            val setMeasurePolicy = v0.j.f
                            composer2.set(rowPolicy1, setMeasurePolicy)
                            val setLocalMap = v0.j.e
                            composer2.set(localMap1, setLocalMap)
                            val setKeyHash1 = v0.j.g
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash1) {
                                minified.l_2.o(compositeKeyHash1, composer, compositeKeyHash1, setKeyHash1)
                            }
                            val setModifier = v0.j.d
                            composer2.set(materialized1, setModifier)
                            val shape = R.g3_2.r(composer).a
                            // A trip longer than 30 absence days uses alertColor. A trip of
                            // exactly 30 days uses secondaryAccentColor, so the threshold is
                            // strict.
                            val color = if (travel.getAbsenceDays() > 30) AppColors.alertColor else AppColors.secondaryAccentColor
                            R.P3_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(3), 36), shape, color.value.toLong(), 0L, 0.0f, 0.0f, null, EditCountdownLambdaGroup.editLambdaL, composer, 12582918, 120)
                            A.d_2.a(androidx.compose.foundation.layout.c_2.o(12), composer, 6)
                            val columnModifier = rowScope.a(modifier, 1.0f, true)
                            val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                            val compositeKeyHash2 = composer.compoundKeyHash
                            val localMap2 = composer.currentCompositionLocalMap
                            val materialized2 = X.a_2.c(composer, columnModifier)
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            // Opens the text column inside the row, using the same factory.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory1)
                            } else {
                                composer.useNode()
                            }
                            val composer3 = A.a_2.g(composer, columnPolicy, setMeasurePolicy, localMap2, setLocalMap)
                            if (composer3.inserting || composer3.rememberedValue() != compositeKeyHash2) {
                                minified.l_2.o(compositeKeyHash2, composer3, compositeKeyHash2, setKeyHash1)
                            }
                            Updater<v0.k>(composer3).set(materialized2, setModifier)
                            // Label row with the day-count chip
                            val labelRowPolicy = A.U_2.a(rowArrangement, alignment, composer, 48)
                            val compositeKeyHash3 = composer.compoundKeyHash
                            val localMap3 = composer.currentCompositionLocalMap
                            val materialized3 = X.a_2.c(composer, modifier)
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            // Opens the label row inside the column. The tree is now three open
                            // nodes deep, and each needs its own endNode.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory1)
                            } else {
                                composer.useNode()
                            }
                            // The label row's policy and local map are applied through the
                            // returned composer4. The key hash and modifier are then set on it.
                            val composer4 = A.a_2.h(composer, labelRowPolicy, setMeasurePolicy, localMap3, setLocalMap)
                            if (composer4.inserting || composer4.rememberedValue() != compositeKeyHash3) {
                                minified.l_2.o(compositeKeyHash3, composer4, compositeKeyHash3, setKeyHash1)
                            }
                            Updater<v0.k>(composer4).set(materialized3, setModifier)
                            // Destination, else reason, else a default label
                            val label = travel.destination.takeUnless { it.isBlank() }
                                ?: travel.reason.takeUnless { it.isBlank() }
                                ?: "出境"
                            // Used when the label falls back through the blank checks below. A
                            // value made only of whitespace counts as blank, so a destination of "
                            // " with reason "work" shows "work".
                            val labelSize = O.a_2.X(14)
                            val labelWeight = K0.l_2.i
                            R.l4_2.b(label, rowScope.a(modifier, 1.0f, false), 0L, labelSize, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131028)
                            A.d_2.a(androidx.compose.foundation.layout.c_2.o(6), composer, 6)
                            // Uses the same 30-day threshold as the leading element, but non-alert
                            // chips use accentColor, not secondaryAccentColor. At 31 days both are
                            // alertColor; at 30 they differ.
                            val chipColor = if (travel.getAbsenceDays() > 30) AppColors.alertColor else AppColors.accentColor
                            // The chip background is computed from the chip color and 0.1f. The
                            // chip content is a remembered composable lambda under a fixed key
                            // with tracking on, built from DayUnitTextLambda with the record and
                            // the unmodified packed color.
                            R.P3_2.a(null, R.g3_2.r(composer).a, e0.q_2.b(chipColor.value.toLong(), 0.1f), 0L, 0.0f, 0.0f, null, readWith(composer) { rememberComposableLambda(1084339019, true, DayUnitTextLambda(travel, chipColor.value.toLong(), 0)) }, composer, 12582912, 121)
                            // Closes the label row. The date line below is added to the column,
                            // beneath the label.
                            composer.endNode()
                            // Shows exit then entry. If formatMedium gives C for exitDate and D
                            // for entryDate, the line reads "C — D".
                            val text = DateFormats.formatMedium(travel.exitDate) + " — " + DateFormats.formatMedium(travel.entryDate)
                            val dateSize = O.a_2.X(12)
                            R.l4_2.b(text, null, R.g3_2.p(composer).s, dateSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                            // Closes the text column. The row stays open for the click element.
                            composer.endNode()
                            composer.startReplaceGroup(524426922)
                            // Identity check, as for visas. A new TravelRecord instance rebuilds
                            // the callback even when its fields are unchanged.
                            val changedInstance = composer.changedInstance(travel)
                            var rowObj = composer.rememberedValue()
                            if (changedInstance || rowObj === Composer.Empty) {
                                // Captures the tapped record and textState2. The first argument
                                // differs from the visa branch's value.
                                rowObj = DispatchingLambda(3, travel, textState2)
                                composer.updateRememberedValue(rowObj)
                            }
                            val onRowClick = rowObj as () -> Unit
                            composer.endReplaceGroup()
                            R.g3_2.g(onRowClick, null, false, null, EditCountdownLambdaGroup.editLambdaM, composer, 196608, 30)
                            // Closes the record row.
                            composer.endNode()
                            composer.startReplaceGroup(-691632866)
                            // Adds a separator only between rows. A single record gets none, since
                            // i = 0 equals lastIndex = 0.
                            if (i < sortedTravels.lastIndex) {
                                R.g3_2.f(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.endReplaceGroup()
                        }
                        // Closes the group wrapping all travel rows.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // The form branch builds one column holding three text inputs. Each input reads
                // its value from a state and writes edits back through a remembered setter.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1217501129, changed, -1, "com.example.ilrtimer.ui.lawyer.LawyerContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LawyerContactScreen.kt:178)")
                    }
                    // The column node created below is the only node this branch emits. All three
                    // fields are its children.
                    val columnPolicy = A.t_2.a(A.k.g(12), X.c_2.r, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = X.o_2.f
                    val materialized = X.a_2.c(composer, modifier)
                    val factory = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater<v0.k>(composer)
                    composer1.set(columnPolicy, v0.j.f)
                    composer1.set(localMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // Node setup follows the same order as the rows: policy, locals, key hash,
                    // then modifier.
                    composer1.set(materialized, v0.j.d)
                    val firstState = textState1
                    // The first field shows textState1, and the cast throws if that state does not
                    // hold a String. Reading it here recomposes the form whenever the text
                    // changes.
                    val value = firstState.value as String
                    val c = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val q2 = I.Q_2(0, 6, 119)
                    // The setter is remembered with no keys, so it is created on the first pass
                    // and captures textState1 for the life of this group slot.
                    composer.startReplaceGroup(659966964)
                    var obj = composer.rememberedValue()
                    val companion = Composer.Companion
                    if (obj === companion.Empty) {
                        // Each field's StateSetterLambda is built over its own state, so edits in
                        // one field never write to another field's state.
                        obj = StateSetterLambda(firstState, 11)
                        composer.updateRememberedValue(obj)
                    }
                    val onValueChange = obj as (String) -> Unit
                    composer.endReplaceGroup()
                    // Passes the current text and its setter. Each field also receives its own set
                    // of LawyerScreenLambdas entries.
                    R.U2_2.b(value, onValueChange, c, false, false, null, LawyerScreenLambdas.lawyerLambda4, LawyerScreenLambdas.lawyerLambda5, LawyerScreenLambdas.lawyerLambda6, null, null, false, null, q2, null, true, 0, 0, null, null, composer, 114819504, 12779520, 0, 8224312)
                    val secondState = recordsState
                    // In this branch recordsState must hold a String, whereas kinds 0 and 1
                    // require a List. The cast throws ClassCastException if the object is built
                    // with the wrong state for its kind.
                    val value2 = secondState.value as String
                    val c2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val q3 = I.Q_2(6, 6, 115)
                    // Each field uses a separate replace-group key, so the three remembered
                    // setters occupy distinct slots.
                    composer.startReplaceGroup(659985857)
                    var obj2 = composer.rememberedValue()
                    if (obj2 === companion.Empty) {
                        obj2 = StateSetterLambda(secondState, 12)
                        composer.updateRememberedValue(obj2)
                    }
                    val onValueChange2 = obj2 as (String) -> Unit
                    composer.endReplaceGroup()
                    // The second field is emitted like the first, with its own value, setter and
                    // lambdas.
                    R.U2_2.b(value2, onValueChange2, c2, false, false, null, LawyerScreenLambdas.lawyerLambda7, LawyerScreenLambdas.lawyerLambda8, LawyerScreenLambdas.lawyerLambda9, null, null, false, null, q3, null, true, 0, 0, null, null, composer, 114819504, 12779520, 0, 8224312)
                    val thirdState = textState2
                    // The third field shows textState2, which the list branches use only as a
                    // capture for row-click callbacks.
                    val value3 = thirdState.value as String
                    val c3 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val q4 = I.Q_2(4, 6, 115)
                    composer.startReplaceGroup(660006293)
                    var obj3 = composer.rememberedValue()
                    if (obj3 === companion.Empty) {
                        // Built once over textState2 and kept until this slot leaves the
                        // composition.
                        obj3 = StateSetterLambda(thirdState, 13)
                        composer.updateRememberedValue(obj3)
                    }
                    val onValueChange3 = obj3 as (String) -> Unit
                    composer.endReplaceGroup()
                    // The last field is emitted like the others, completing the three children of
                    // the column.
                    R.U2_2.b(value3, onValueChange3, c3, false, false, null, LawyerScreenLambdas.lawyerLambda10, LawyerScreenLambdas.lawyerLambda11, LawyerScreenLambdas.lawyerLambda12, null, null, false, null, q4, null, true, 0, 0, null, null, composer, 114819504, 12779520, 0, 8224312)
                    // Closes the column, balancing the single startReusableNode in this branch.
                    composer.endNode()
                    // Closes the form's trace section under the same tracing check used to open
                    // it.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
