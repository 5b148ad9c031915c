/*
 * Dispatches on kind to one of fourteen Jetpack Compose content bodies, each run through invoke
 * with a Composer and a changed bit mask, reading its inputs from the captured values first,
 * second and third, whose types differ per branch. Kinds 0 to 6 and the fallback branch are
 * written inline in invoke, while kinds 7 to 12 delegate to private render methods with the same
 * shape. Every body first checks whether it may skip, then opens a trace section when tracing is
 * active, emits its layout nodes through the Composer, and closes the trace section. Click
 * handlers are cached in the composer's remembered slots and rebuilt only when their inputs report
 * a change. The order of changed, rememberedValue and updateRememberedValue calls must therefore
 * stay fixed between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import minified.readWith
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import R.O1_2
import R.g3_2
import R.l4_2
import R.p4_2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater

import app.actions.RecordAction
import app.actions.RecordFlagAction
import app.serialization.DispatchingLambda as ValueCallbackAction
import app.cards.MockExamCards
import app.family.ui.ProfileComposableCache
import app.family.ui.FamilyViewModel
import icons.AppIcons
import app.galvilio.ui.LiukHomeUiState as LiukHomeState
import app.galvilio.ui.MockExamViewModel
import app.galvilio.ui.MockExamContent
import app.lists.ListItemsContent
import ui.profile.ActionCallback as HistoryActionContents
import calculator.model.ILRCalculationRecord as CalculationRecord
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import app.state.CalculatorViewModel
import app.state.MainViewModel
import theme.AppColors
import app.ui.compose.ActionLambda
import app.ui.compose.ComposeContentLambda
import app.ui.compose.ComposeLambda as PairContentLambda
import app.ui.compose.ScreenLambda
import app.ilr.DateFormats

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyTrip
import com.obberel.ilrtimer.domain.model.LiukMockExamsStat
import com.obberel.ilrtimer.domain.model.LiukStats
import com.obberel.ilrtimer.ui.auth.AuthAction
import com.obberel.ilrtimer.ui.auth.AuthTextButtonContent
import com.obberel.ilrtimer.ui.auth.AuthViewModel
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

import kotlinx.datetime.LocalDate

/**
 * Holds three untyped captured values and a branch selector. The meaning and runtime type of
 * first, second and third depend on kind, and each branch casts them, so a value of the wrong type
 * throws ClassCastException when that branch runs. For example, kind 0 expects a MainViewModel, a
 * CalculatorViewModel and a CalculationRecord, while kind 4 expects a list of pairs, a
 * LanguageDisplayMode and a one-argument function.
 */
class ScreenContentLambda4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : v4.n_2 {

    /**
     * Kind 7 body. Builds three remembered composable lambdas from first, second and third and
     * passes them to R.z_2.b in one call, together with a value derived from the consumed color
     * object.
     */
    private fun renderExamScreen(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The low two bits of changed equal 2 when the caller reports that nothing this body
        // depends on has changed. Combined with composer.skipping, the previous output is kept and
        // skipToGroupEnd jumps over the whole group instead of emitting it again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is active. Each traceEventStart here is matched by a
            // traceEventEnd guarded the same way, so the calls must stay in pairs if the body is
            // edited.
            if (isTraceInProgress()) {
                traceEventStart(1818056444, changed, -1,
                    "com.obberel.ilrtimer.ui.liuk.LiukMockExamScreen.<anonymous> (LiukMockExamScreen.kt:92)")
            }
            // rememberComposableLambda keeps one lambda instance per key in the slot table across
            // recompositions and swaps in the new block each time, so whoever receives it does not
            // get a new object on every pass. first is cast to Int?, so a null first is accepted.
            val titleContent = readWith(composer) { rememberComposableLambda(-413139520, true,
                ComposeContentLambda(first as Int?, 5)) }
            // second must be the MockExamViewModel. The cast throws before any node is emitted if
            // it is not.
            val navigationContent = readWith(composer) { rememberComposableLambda(1600705858, true,
                MockExamContent(second as MockExamViewModel, 1)) }
            // third is passed on as the State object, not as its value, so this body never reads
            // the state itself.
            val actionsContent = readWith(composer) { rememberComposableLambda(122253995, true,
                ScreenLambda(third as State<*>, 2)) }
            val defaultSize = p4_2.a
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            // The color object is read with composer.consume inside a trace section labelled as
            // the MaterialTheme colorScheme getter. consume reads a composition local, so this
            // body is recomposed when the provided value changes.
            val colors = composer.consume(R.c0_2.a) as R.a0_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // colors.n goes through p4_2.b with the composer before R.z_2.b runs, so that inner
            // call is made in this group ahead of the outer one.
            R.z_2.b(titleContent, null, navigationContent, actionsContent, 0.0f, null,
                p4_2.b(colors.n, 0L, composer, 30), composer, 3462, 178)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Every branch returns the same i4.z_2.a value, whether skipped or not, so callers learn
        // nothing from the result.
        return i4.z_2.a
    }

    /**
     * Kind 8 body. Emits one row holding the label from first, which gets weight 1 so it fills the
     * leftover space, followed by a g3_2.k element whose click action is remembered from second
     * and third.
     */
    private fun renderAuthContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-659262665, changed, -1,
                    "com.obberel.ilrtimer.ui.auth.AuthScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreen.kt:133)")
            }
            // The 12f padding is applied to the base modifier X.o_2.f before the composer
            // materializes it below.
            val padding = 12f
            val paddedModifier = androidx.compose.foundation.layout.b_2.g(X.o_2.f, padding)
            val centerVertically = X.c_2.p
            // All three casts run before any node is created, so a wrongly typed capture fails
            // without leaving a half-opened node.
            val label = first as String
            val viewModel = second as AuthViewModel
            val visibleState = third as MutableState<*>
            val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
            // compoundKeyHash and currentCompositionLocalMap are read before the node starts, so
            // they describe this group's position and the locals in effect at the caller.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // X.a_2.c takes the composer and the padded modifier. rowUpdater stores its result
            // last, after the policy, the locals and the key hash.
            val rowModifier = X.a_2.c(composer, paddedModifier)
            val nodeFactory = v0.j.b
            // A null applier cannot accept nodes. invalidApplier raises an error first, so node
            // creation never goes ahead without an applier.
            if (composer.applier == null) {
                invalidApplier()
            }
            // startReusableNode opens the node that the matching endNode closes. On first
            // composition (inserting) a fresh node comes from nodeFactory; otherwise useNode
            // reuses the node already at this position.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The updater writes into the current node in a fixed order: rowPolicy, the local map,
            // the key hash when needed, then the modifier.
            val rowUpdater = Updater<v0.k>(composer)
            rowUpdater.set(rowPolicy, v0.j.f)
            rowUpdater.set(localMap, v0.j.e)
            val setKeyHash = v0.j.g
            // The key hash is written only when inserting or when the remembered value differs
            // from keyHash. An unchanged position therefore skips that write on recomposition.
            if (composer.inserting
                || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            rowUpdater.set(rowModifier, v0.j.d)
            val fontSize = O.a_2.X(13)
            // A layout weight must be positive
            if (!(1.0f > 0.0)) {
                val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // LayoutWeightElement with weight 1.0 and fill true gives the label all the row width
            // left after the unweighted g3_2.k element. The clamp to Float.MAX_VALUE leaves 1.0
            // unchanged.
            l4_2.b(label, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L,
                fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060)
            // The replace group isolates the remembered action slot, so its position in the slot
            // table stays fixed.
            composer.startReplaceGroup(-666873362)
            // Only the view model's identity is compared. visibleState is not checked, so passing
            // a different state object with the same view model keeps the earlier AuthAction.
            val changedInstance = composer.changedInstance(viewModel)
            var action = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written. The action is therefore always
            // built on first composition, even when changedInstance reports false.
            if (changedInstance || action === Composer.Companion.Empty) {
                action = AuthAction(viewModel, visibleState, 0)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endReplaceGroup()
            // The remembered onClick is the first argument to g3_2.k; the other arguments are
            // constants passed through unchanged.
            g3_2.k(onClick, null, false, null, null, null, lazyItem(AuthTextButtonContent.getAuthScreenButton()), composer, 805306368, 510)
            // Closes the row opened by startReusableNode above. Every start must be matched before
            // the trace section ends.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return i4.z_2.a
    }

    /**
     * Kind 9 body. Draws a row with the icon from second, an 8f spacer and the title from third in
     * the accent color, and closes that row. It then adds a 12f spacer and runs the composable
     * lambda in first below it.
     */
    private fun renderFormSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1437117389, changed, -1,
                    "com.obberel.ilrtimer.ui.lawyer.FormSection.<anonymous> (LawyerContactScreen.kt:414)")
            }
            val centerVertically = X.c_2.p
            // second must be a k0.e_2 and third a String. first is cast only at the end, when it
            // is invoked.
            val icon = second as k0.e_2
            val title = third as String
            val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val baseModifier = X.o_2.f
            val rowModifier = X.a_2.c(composer, baseModifier)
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
            val rowUpdater = Updater<v0.k>(composer)
            rowUpdater.set(rowPolicy, v0.j.f)
            rowUpdater.set(localMap, v0.j.e)
            val setKeyHash = v0.j.g
            if (composer.inserting
                || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            rowUpdater.set(rowModifier, v0.j.d)
            // AppColors.accent is read once and reused for both the icon and the title, so the two
            // colors always match.
            val accent = AppColors.accent
            // The color is passed as its raw value converted with toLong. The icon gets a c_2.k
            // modifier built with 18f on the base modifier.
            O1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 18f), accent.value.toLong(), composer, 3504, 0)
            A.d_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 8f), composer, 6)
            l4_2.b(title, null, accent.value.toLong(), O.a_2.X(15), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 200064, 0, 131026)
            // endNode closes the row before the spacer, so the spacer and the body from first sit
            // outside the row.
            composer.endNode()
            // After this spacer, first is cast to a function of Composer and Int and invoked with
            // changed 0. That gives the body no stability hints, so it decides on its own whether
            // to skip.
            A.d_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 12f), composer, 6)
            (first as (Composer, Int) -> Any?).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return i4.z_2.a
    }

    /**
     * Kind 10 body. A row with the icon from first, a 12f spacer, a weighted column with the title
     * and an optional subtitle, and a trailing chevron built from a cached vector.
     */
    private fun renderProfileItem(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(607754170, changed, -1,
                    "com.obberel.ilrtimer.ui.profile.ProfileItem.<anonymous> (ProfileScreen.kt:271)")
            }
            val centerVertically = X.c_2.p
            val icon = first as k0.e_2
            // third is cast to String?, so a null subtitle is accepted and simply leaves out the
            // second line.
            val title = second as String
            val subtitle = third as String?
            val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val baseModifier = X.o_2.f
            val rowModifier = X.a_2.c(composer, baseModifier)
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
            val rowUpdater = Updater<v0.k>(composer)
            // The four setters are kept in locals because the nested column below reuses the same
            // ones for its policy, locals, key hash and modifier.
            val setMeasurePolicy = v0.j.f
            rowUpdater.set(rowPolicy, setMeasurePolicy)
            val setLocalMap = v0.j.e
            rowUpdater.set(localMap, setLocalMap)
            val setKeyHash = v0.j.g
            if (composer.inserting
                || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = v0.j.d
            rowUpdater.set(rowModifier, setModifier)
            O1_2.b(icon, null, null, AppColors.accent.value.toLong(), composer, 3120, 4)
            A.d_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 12f), composer, 6)
            // A layout weight must be positive
            if (!(1.0f > 0.0)) {
                val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0 with fill true gives the column all the row width left after the icon,
            // spacer and chevron, which pushes the chevron to the trailing edge of the row.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // The column reuses nodeFactory from the row. Its own startReusableNode must be closed
            // by its own endNode before the row's endNode runs.
            val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = X.a_2.c(composer, element)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // A.a_2.g takes the column policy, the local map and their setters, and returns the
            // value that Updater wraps for the modifier. The key hash check sits between those
            // steps, matching the order used for the row.
            val columnUpdater = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap)
            if (composer.inserting
                || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), columnKeyHash)) {
                minified.l_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater<v0.k>(columnUpdater).set(columnModifier, setModifier)
            l4_2.b(title, null, 0L, 0L, null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                131038)
            // The subtitle is conditional, so it sits in a replace group. The group keeps the
            // later slots aligned whether the subtitle is shown or not.
            composer.startReplaceGroup(742319186)
            // The subtitle is drawn only when it is non-null and L5.l_2.b0 returns false for it.
            // Otherwise nothing is emitted inside the group.
            if (subtitle != null && !L5.l_2.b0(subtitle)) {
                val fontSize = O.a_2.X(12)
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                // The color object is consumed only inside this branch, so the slots it touches
                // stay within the subtitle's group.
                val colors = composer.consume(R.c0_2.a) as R.a0_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                l4_2.b(subtitle, null, colors.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058)
            }
            composer.endReplaceGroup()
            // Closes the column, so the chevron below belongs to the row rather than to the
            // column.
            composer.endNode()
            // The chevron vector is built once and cached
            var chevron = x4.a_2.d
            // The cache lives in x4.a_2.d, outside this instance. After the first build, every
            // ScreenContentLambda4 and every recomposition reuses the same object.
            if (chevron == null) {
                // The builder is named with the literal Filled.ChevronRight. Its path list has an
                // initial capacity of 32 and receives seven entries, ending with k0.h_2.b.
                val builder = k0.d_2("Filled.ChevronRight", false)
                val defaultFillType = k0.A_2.a
                val fill = e0.N(e0.q_2.b)
                val nodes = ArrayList<Any>(32)
                nodes.add(k0.l_2(10.0f, 6.0f))
                nodes.add(k0.k(8.59f, 7.41f))
                nodes.add(k0.k(13.17f, 12.0f))
                nodes.add(k0.q_2(-4.58f, 4.59f))
                nodes.add(k0.k(10.0f, 18.0f))
                nodes.add(k0.q_2(6.0f, -6.0f))
                nodes.add(k0.h_2.b)
                // k0.d_2.a adds the collected path to the builder with the fill. builder.b() then
                // produces the value that is both cached and passed to O1_2.b.
                k0.d_2.a(builder, nodes, 0, fill)
                chevron = builder.b()
                x4.a_2.d = chevron
            }
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            val chevronColors = composer.consume(R.c0_2.a) as R.a0_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The chevron's color is colors.s from a freshly consumed color object, not
            // AppColors.accent as used for the leading icon.
            O1_2.b(chevron, null, null, chevronColors.s, composer, 48, 4)
            // Closes the row opened at the start of this method, balancing the two
            // startReusableNode calls.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return i4.z_2.a
    }

    /**
     * Kind 11 body. Emits one g3_2.k element whose click action is remembered from first, second
     * and third.
     */
    private fun renderTravelHistory(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Both casts happen before the skip check, so a wrongly typed first or second throws even
        // on a pass that would otherwise skip.
        val travel = second as TravelRecord
        val viewModel = first as MainViewModel
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-341427857, changed, -1,
                    "com.obberel.ilrtimer.ui.profile.TravelHistoryScreen.<anonymous>.<anonymous> (TravelHistoryScreen.kt:182)")
            }
            composer.startReplaceGroup(1065893542)
            // The two changedInstance results are joined with or rather than ||, so both calls
            // always run. Each call reads and records a slot, and skipping one would shift every
            // later slot.
            val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(travel)
            // third is cast on every pass that is not skipped. editingState is not part of the
            // change check, so a new state object alone keeps the earlier ActionLambda.
            val editingState = third as MutableState<*>
            var action = composer.rememberedValue()
            if (inputsChanged || action === Composer.Companion.Empty) {
                // Tag 10 is passed for this case. The visa variant passes 11, and kinds 1 and 2
                // pass 3 and 4.
                action = ActionLambda(viewModel, travel, editingState, 10)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endReplaceGroup()
            // HistoryActionContents.travelHistoryDeleteButton is one shared content value passed
            // as-is, so every row reuses the same content object.
            g3_2.k(onClick, null, false, null, null, null, HistoryActionContents.travelHistoryDeleteButton, composer, 805306368,
                510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return i4.z_2.a
    }

    /**
     * Kind 12 body. Same shape as renderTravelHistory, but with a VisaRecord in second and
     * ActionLambda tag 11, using its own replace group key and visaHistoryDeleteButton content.
     */
    private fun renderVisaHistory(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val visa = second as VisaRecord
        val viewModel = first as MainViewModel
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2134196438, changed, -1,
                    "com.obberel.ilrtimer.ui.profile.VisaHistoryScreen.<anonymous>.<anonymous> (VisaHistoryScreen.kt:146)")
            }
            composer.startReplaceGroup(1954178109)
            val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(visa)
            val editingState = third as MutableState<*>
            var action = composer.rememberedValue()
            if (inputsChanged || action === Composer.Companion.Empty) {
                action = ActionLambda(viewModel, visa, editingState, 11)
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.endReplaceGroup()
            g3_2.k(onClick, null, false, null, null, null, HistoryActionContents.visaHistoryDeleteButton, composer, 805306368,
                510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return i4.z_2.a
    }

    /**
     * Entry point called with the Composer as p1 and the changed mask as p2. p2 is read through
     * Number, so any boxed numeric type works. Each kind returns from its own branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(337905714, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationHistoryScreen.kt:69)")
                    }
                    // In this branch the captures are cast after the skip check, so a skipped pass
                    // never checks their types.
                    val centerVertically = X.c_2.p
                    val mainViewModel = first as MainViewModel
                    val calculator = second as CalculatorViewModel
                    val record = third as CalculationRecord
                    // Kind 0 builds a row for one CalculationRecord: a weighted column of name,
                    // route and status text, then two g3_2.g elements with remembered click
                    // actions.
                    val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = X.o_2.f
                    val rowModifier = X.a_2.c(composer, baseModifier)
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
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    rowUpdater.set(localMap, setLocalMap)
                    val setKeyHash = v0.j.g
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                        minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowModifier, setModifier)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = X.a_2.c(composer, element)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap)
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), columnKeyHash)) {
                        minified.l_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnUpdater).set(columnModifier, setModifier)
                    // When calculationName is null, the route's serverValue becomes the label. The
                    // route text then appears twice: once as the label and once on the line below.
                    val label = record.calculationName
                    val route = record.route
                    l4_2.b(label ?: route.serverValue, null, 0L, 0L, null, K0.l_2.j, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 196608, 0, 131038)
                    // The gap of 2f is applied through b_2.g to the base modifier for both spacers
                    // around the route line.
                    val gap = 2f
                    A.d_2.a(androidx.compose.foundation.layout.b_2.g(baseModifier, gap), composer, 6)
                    val routeValue = route.serverValue
                    val smallFontSize = O.a_2.X(12)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // colorLocal is kept in a local because the status color below may consume it
                    // a second time.
                    val colorLocal = R.c0_2.a
                    val colors = composer.consume(colorLocal) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(routeValue, null, colors.s, smallFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058)
                    A.d_2.a(androidx.compose.foundation.layout.b_2.g(baseModifier, gap), composer, 6)
                    val result = record.result
                    val eligible = result.isEligible
                    // Eligible records show a fixed text. Otherwise the text is totalAbsenceDays
                    // followed by a space and a fixed suffix, so a result with 45 absence days
                    // starts with 45.
                    val statusText = if (eligible) "\u7b26\u5408\u8d44\u683c" else "${result.totalAbsenceDays} \u5929\u79bb\u5883"
                    // Only the non-eligible path calls consume, so the color choice sits in its
                    // own replace group. This keeps the slot layout consistent between the two
                    // outcomes.
                    composer.startReplaceGroup(1837093460)
                    val statusColor: Long
                    if (eligible) {
                        // Eligible records use AppColors.success converted with toLong. The other
                        // path takes colors.q from the consumed object.
                        statusColor = AppColors.success.value.toLong()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val statusColors = composer.consume(colorLocal) as R.a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        statusColor = statusColors.q
                    }
                    composer.endReplaceGroup()
                    l4_2.b(statusText, null, statusColor, O.a_2.X(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058)
                    // Closes the column. The two g3_2.g elements that follow are children of the
                    // row.
                    composer.endNode()
                    composer.startReplaceGroup(1202295273)
                    // All three inputs are checked with changedInstance. Replacing any of the view
                    // models or the record object, even with an equal copy, rebuilds RecordAction.
                    val recordChanged = composer.changedInstance(mainViewModel) or composer.changedInstance(calculator) or
                        composer.changedInstance(record)
                    var recordAction = composer.rememberedValue()
                    if (recordChanged || recordAction === Composer.Companion.Empty) {
                        // RecordAction receives tag 1 here. Kind 3 builds the same class with tag
                        // 2 and different argument types.
                        recordAction = RecordAction(mainViewModel, calculator, record, 1)
                        composer.updateRememberedValue(recordAction)
                    }
                    val onRecordClick = recordAction as () -> Unit
                    composer.endReplaceGroup()
                    // The remembered click handler is paired with content from
                    // rememberComposableLambda over PairContentLambda(3, calculator, record). That
                    // keeps one content instance at this position and refreshes the calculator and
                    // record it captures.
                    g3_2.g(onRecordClick, null, false, null,
                        readWith(composer) { rememberComposableLambda(463614643, true,
                            PairContentLambda(3, calculator, record)) }, composer, 196608, 30)
                    composer.startReplaceGroup(1202314971)
                    // The flag action depends only on the main view model and the record. The
                    // calculator is not compared because RecordFlagAction does not receive it.
                    val flagChanged = composer.changedInstance(mainViewModel) or composer.changedInstance(record)
                    var flagAction = composer.rememberedValue()
                    if (flagChanged || flagAction === Composer.Companion.Empty) {
                        // RecordFlagAction gets tag 4 and a fixed false as its third argument.
                        flagAction = RecordFlagAction(4, mainViewModel, false, record)
                        composer.updateRememberedValue(flagAction)
                    }
                    val onFlagClick = flagAction as () -> Unit
                    composer.endReplaceGroup()
                    // ComposableLambdaGroupB.calendarLambdaC is shared content, so this element's
                    // content never depends on the record.
                    g3_2.g(onFlagClick, null, false, null, ComposableLambdaGroupB.calendarLambdaC, composer, 196608, 30)
                    // Closes the row. Together with the column's endNode, this balances the two
                    // startReusableNode calls of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kind 1 emits one g3_2.k element for a VisaRecord. Its action is remembered from the
            // selection state, the record and a dialog state.
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val visa = second as VisaRecord
                val selectionState = first as MutableState<*>
                // first and second are already cast at this point, so a wrong type throws even
                // when the body is skipped.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(818291074, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous> (EditCountdownScreen.kt:318)")
                    }
                    composer.startReplaceGroup(1407558907)
                    // selectionState is compared with changed, which uses equality, while visa
                    // uses changedInstance, which uses identity. dialogState is not compared, so a
                    // new dialogState alone keeps the cached ActionLambda.
                    val inputsChanged = composer.changed(selectionState) or composer.changedInstance(visa)
                    val dialogState = third as MutableState<*>
                    var action = composer.rememberedValue()
                    if (inputsChanged || action === Composer.Companion.Empty) {
                        // Tag 3 for the visa variant; kind 2 passes 4 for the travel variant.
                        action = ActionLambda(selectionState, visa, dialogState, 3)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    // EditCountdownLambdaGroup.editLambdaO is shared content; kind 2 uses
                    // editLambdaR in the same position.
                    g3_2.k(onClick, null, false, null, null, null, EditCountdownLambdaGroup.editLambdaO, composer,
                        805306368, 510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kind 2 has the same shape as kind 1, with a TravelRecord in second, its own replace
            // group key and tag 4.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val travel = second as TravelRecord
                val selectionState = first as MutableState<*>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-401064078, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous> (EditCountdownScreen.kt:333)")
                    }
                    composer.startReplaceGroup(1407581121)
                    val inputsChanged = composer.changed(selectionState) or composer.changedInstance(travel)
                    val dialogState = third as MutableState<*>
                    var action = composer.rememberedValue()
                    if (inputsChanged || action === Composer.Companion.Empty) {
                        action = ActionLambda(selectionState, travel, dialogState, 4)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    g3_2.k(onClick, null, false, null, null, null, EditCountdownLambdaGroup.editLambdaR, composer,
                        805306368, 510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kind 3 builds a row for one FamilyTrip: a weighted column of entry text, exit text
            // and optional notes, then a g3_2.g element bound to a remembered RecordAction.
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2036442526, changed, -1,
                            "com.obberel.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyProfileDetailScreen.kt:228)")
                    }
                    val centerVertically = X.c_2.p
                    val familyViewModel = first as FamilyViewModel
                    val profile = second as FamilyProfile
                    val trip = third as FamilyTrip
                    val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = X.a_2.c(composer, X.o_2.f)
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
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    rowUpdater.set(localMap, setLocalMap)
                    val setKeyHash = v0.j.g
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                        minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowModifier, setModifier)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = X.a_2.c(composer, element)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap)
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), columnKeyHash)) {
                        minified.l_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnUpdater).set(columnModifier, setModifier)
                    // The entry line is a fixed prefix plus L5.l_2.w0(10, trip.entryDate). Unlike
                    // exitDate, entryDate is not null-checked here.
                    l4_2.b("\u5165\u5883 " + L5.l_2.w0(10, trip.entryDate), null, 0L, 0L, null, K0.l_2.j, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                    val exitDate = trip.exitDate
                    // A null exitDate puts a fixed fallback text after the exit prefix in place of
                    // a formatted date, so trips without an exit still render a second line.
                    val exitText = "\u51fa\u5883 " + (if (exitDate != null) L5.l_2.w0(10, exitDate) else "\u5c1a\u672a\u79bb\u5883")
                    val smallFontSize = O.a_2.X(12)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(exitText, null, colors.s, smallFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058)
                    // Notes are conditional, so they get a replace group. They render only when
                    // notes is non-null and L5.l_2.b0 returns false for them.
                    composer.startReplaceGroup(-977019359)
                    val notes = trip.notes
                    if (notes != null && !L5.l_2.b0(notes)) {
                        l4_2.b(notes, null, 0L, O.a_2.X(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131062)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.startReplaceGroup(-2050754652)
                    // trip is compared with changed, which uses equals, so an equal FamilyTrip
                    // with a different identity keeps the cached action. A new view model or
                    // profile object rebuilds it.
                    val inputsChanged = composer.changedInstance(familyViewModel) or composer.changedInstance(profile) or
                        composer.changed(trip)
                    var action = composer.rememberedValue()
                    if (inputsChanged || action === Composer.Companion.Empty) {
                        action = RecordAction(familyViewModel, profile, trip, 2)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceGroup()
                    // ProfileComposableCache.lambda8 is shared content passed unchanged; the
                    // action is the only per-trip argument.
                    g3_2.g(onClick, null, false, null, ProfileComposableCache.lambda8, composer, 196608, 30)
                    // Closes the row; the column was closed before the remembered action group.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kind 4 builds a row of equally weighted option boxes, one per pair in first. The box
            // whose mode matches second is highlighted, and each click is bound to third with that
            // option's mode.
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1939143347, changed, -1,
                            "com.obberel.ilrtimer.ui.liuk.LanguageDisplayModeSelector.<anonymous> (LiukBilingual.kt:166)")
                    }
                    val padding = 4f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(X.o_2.f, padding)
                    val options = first as List<*>
                    val selectedMode = second as LanguageDisplayMode
                    val onSelect = third as Function1<*, *>
                    // Unlike the other rows, this row's policy uses X.c_2.o and flag 0 instead of
                    // centerVertically and 48.
                    val rowPolicy = A.U_2.a(A.k.a, X.c_2.o, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = X.a_2.c(composer, paddedModifier)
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
                    val rowUpdater = Updater<v0.k>(composer)
                    rowUpdater.set(rowPolicy, v0.j.f)
                    rowUpdater.set(localMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                        minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    rowUpdater.set(rowModifier, v0.j.d)
                    // The options loop runs inside a replace group, so the number of boxes can
                    // differ between recompositions.
                    composer.startReplaceGroup(-1830126523)
                    // The unchecked cast lets iteration start, but each element is cast to Pair as
                    // it is taken, so a non-pair element throws ClassCastException. Each pair's
                    // first must be a LanguageDisplayMode and its second a String.
                    for (option in options as Iterable<Pair<*, *>>) {
                        val mode = option.first as LanguageDisplayMode
                        val label = option.second as String
                        // selected uses equals on LanguageDisplayMode. If two options carry equal
                        // modes, both count as selected.
                        val selected = mode == selectedMode
                        // A layout weight must be positive
                        if (!(1.0f > 0.0)) {
                            val message = minified.l_2.g("invalid weight ", 1.0f,
                                "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // Every box gets weight 1.0, so the row width is split evenly. With three
                        // options, each box takes one third of the space the row gives its
                        // weighted children.
                        val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                        val cornerSize = 8f
                        // The background is built from the weight element clipped with
                        // H.e_2.b(8f). Its color is AppColors.accent when selected and e0.q_2.g
                        // otherwise.
                        val backgroundModifier = androidx.compose.foundation.a_2.b(O.b_2.P(element, H.e_2.b(cornerSize)),
                            if (selected) AppColors.accent.value.toLong() else e0.q_2.g, e0.H_2.a)
                        // Each option's action has a replace group with a fixed key, so actions
                        // are matched to options by position. After a reorder, each position
                        // compares its new mode and rebuilds when it differs.
                        composer.startReplaceGroup(-607373002)
                        // onSelect and mode are both compared with equals. ValueCallbackAction
                        // gets tag 10 here and tag 11 in kind 6.
                        val inputsChanged = composer.changed(onSelect) or composer.changed(mode)
                        var action = composer.rememberedValue()
                        if (inputsChanged || action === Composer.Companion.Empty) {
                            action = ValueCallbackAction(10, onSelect, mode)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.endReplaceGroup()
                        // a_2.e wraps backgroundModifier with the remembered onClick, and b_2.h
                        // then wraps that result with cornerSize and 7.
                        val itemModifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.e(backgroundModifier, false, null, onClick, 7), cornerSize, 7)
                        // Each option box is its own reusable node from v0.j.b. It is closed by
                        // the endNode at the end of the loop body, so each iteration leaves the
                        // node stack as it found it.
                        val boxPolicy = A.p_2.e(X.c_2.j, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxModifier = X.a_2.c(composer, itemModifier)
                        val boxFactory = v0.j.b
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val boxUpdater = Updater<v0.k>(composer)
                        boxUpdater.set(boxPolicy, v0.j.f)
                        boxUpdater.set(boxLocalMap, v0.j.e)
                        val setBoxKeyHash = v0.j.g
                        if (composer.inserting
                            || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), boxKeyHash)) {
                            minified.l_2.o(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                        }
                        boxUpdater.set(boxModifier, v0.j.d)
                        val fontSize = O.a_2.X(12)
                        // Selected boxes use font weight K0.l_2.k and text color e0.q_2.d.
                        // Unselected ones use K0.l_2.i and colors.s, which is consumed only in the
                        // unselected branch, inside its own replace group.
                        val fontWeight = if (selected) K0.l_2.k else K0.l_2.i
                        composer.startReplaceGroup(796097061)
                        val textColor: Long
                        if (selected) {
                            textColor = e0.q_2.d
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(-561618718, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                            }
                            val colors = composer.consume(R.c0_2.a) as R.a0_2
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                            textColor = colors.s
                        }
                        composer.endReplaceGroup()
                        // R0.k(3) and the integer arguments 2 and 1 are passed through unchanged.
                        // Only label, textColor, fontSize and fontWeight vary per option.
                        l4_2.b(label, null, textColor, fontSize, null, fontWeight, 0L, null, R0.k(3), 0L, 2, false, 1, 0,
                            null, composer, 3072, 3120, 120274)
                        composer.endNode()
                    }
                    if (minified.l_2.s(composer)) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kind 5 builds a column with a fixed hint text, an 8f spacer and a list from a.a_2.a.
            // The list content comes from a remembered ListItemsContent over the options, the
            // selected code and the callback.
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(163114096, changed, -1,
                            "com.obberel.ilrtimer.ui.liuk.LiukLanguageDialog.<anonymous> (LiukBilingual.kt:212)")
                    }
                    // first must be a list, second the selected code as a String, and third a
                    // one-argument function.
                    val options = first as List<*>
                    val selectedCode = second as String
                    val onSelect = third as Function1<*, *>
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = X.o_2.f
                    val columnModifier = X.a_2.c(composer, baseModifier)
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
                    val columnUpdater = Updater<v0.k>(composer)
                    columnUpdater.set(columnPolicy, v0.j.f)
                    columnUpdater.set(localMap, v0.j.e)
                    val setKeyHash = v0.j.g
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                        minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    columnUpdater.set(columnModifier, v0.j.d)
                    val fontSize = O.a_2.X(12)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The hint is a fixed literal drawn in colors.s; it does not depend on any
                    // captured value.
                    val colors = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b("\u9009\u62e9\u9898\u76ee\u4e0e\u89e3\u6790\u7684\u8f85\u52a9\u8bed\u8a00\uff08\u6b63\u5f0f\u8003\u8bd5\u4ec5\u63d0\u4f9b\u82f1\u6587\u6216\u5a01\u5c14\u58eb\u8bed\uff09",
                        null, colors.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078,
                        0, 131058)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 8f), composer, 6)
                    // listModifier applies c_2.f to the base modifier with 0.0f, 360f and 1. It is
                    // the first argument to a.a_2.a.
                    val listModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 0.0f, 360f, 1)
                    composer.startReplaceGroup(1615583779)
                    // options is compared by identity, so a new list object rebuilds the content
                    // even when its items are equal. selectedCode and onSelect are compared with
                    // equals.
                    val inputsChanged = composer.changedInstance(options) or composer.changed(selectedCode) or
                        composer.changed(onSelect)
                    var content = composer.rememberedValue()
                    if (inputsChanged || content === Composer.Companion.Empty) {
                        content = ListItemsContent(options, selectedCode, onSelect, 3)
                        composer.updateRememberedValue(content)
                    }
                    // The cached ListItemsContent is cast to a function taking B.h_2 and is the
                    // only content passed to a.a_2.a.
                    val listContent = content as (B.h_2) -> Unit
                    composer.endReplaceGroup()
                    a.a_2.a(listModifier, null, null, null, null, null, false, listContent, composer, 6, 254)
                    // Closes the column opened for this branch; nothing in this branch nests
                    // another node.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kind 6 builds a row with an icon and a weighted column holding a fixed title and a
            // summary line. Below the row it adds a spacer and an O.c_2.z element taking first.
            // When the list is non-empty, it also adds one summary card per recent exam.
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // second is cast to State before the skip check. Its value is read during
                // composition, which registers this body as a reader, so it recomposes when the
                // state changes.
                val homeState = second as State<*>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1204344050, changed, -1,
                            "com.obberel.ilrtimer.ui.liuk.LiukHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukHomeScreen.kt:350)")
                    }
                    val centerVertically = X.c_2.p
                    val rowPolicy = A.U_2.a(A.k.a, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = X.o_2.f
                    val rowModifier = X.a_2.c(composer, baseModifier)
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
                    val rowUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    rowUpdater.set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    rowUpdater.set(localMap, setLocalMap)
                    val setKeyHash = v0.j.g
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), keyHash)) {
                        minified.l_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    rowUpdater.set(rowModifier, setModifier)
                    // AppIcons.mockExamIcon() is called on every pass that is not skipped. Its
                    // tint is AppColors.highlight converted with toLong.
                    val examIcon = AppIcons.mockExamIcon()
                    val iconTint = AppColors.highlight
                    O1_2.b(examIcon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 22f), iconTint.value.toLong(), composer,
                        432, 0)
                    A.d_2.a(androidx.compose.foundation.layout.b_2.g(baseModifier, 4f), composer, 6)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = X.a_2.c(composer, element)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap)
                    if (composer.inserting
                        || !kotlin.jvm.internal.n_2.a(composer.rememberedValue(), columnKeyHash)) {
                        minified.l_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(columnUpdater).set(columnModifier, setModifier)
                    val titleWeight = K0.l_2.j
                    l4_2.b("\u5168\u771f\u6a21\u62df", null, 0L, O.a_2.X(15), null, titleWeight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030)
                    // stats may be null. A null stats and a null mockExams lead to the same
                    // fallback text.
                    val stats: LiukStats? = (homeState.value as LiukHomeState).stats
                    val mockExams: LiukMockExamsStat?
                    if (stats != null) {
                        mockExams = stats.mockExams
                    } else {
                        mockExams = null
                    }
                    val summaryText: String
                    // The count summary is used only when mockExams exists and total is above
                    // zero. A total of 0 falls back to the fixed prompt, so a zero-attempt record
                    // never shows counts.
                    if (mockExams != null && mockExams.total > 0) {
                        val attempts = mockExams.total
                        val bestScore = mockExams.bestScore
                        val bestText = if (bestScore == null) "" else " \u00b7 \u6700\u4f73 ${bestScore.toDouble().toInt()}%"
                        // The prefix, separator, passed count, attempts and suffix go to
                        // minified.l_2.l. bestText is appended to its result before toString.
                        summaryText = minified.l_2.l("\u5df2\u901a\u8fc7 ", "/", mockExams.passed, attempts,
                            " \u6b21").append(bestText).toString()
                    } else {
                        summaryText = "\u6309\u771f\u5b9e\u8003\u8bd5\u89c4\u5219\u8ba1\u65f6\u7b54\u9898"
                    }
                    val smallFontSize = O.a_2.X(12)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(summaryText, null, colors.s, smallFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058)
                    // The two endNode calls close the column and then the row, in that order.
                    composer.endNode()
                    composer.endNode()
                    // The spacer and the O.c_2.z element come after the row closes, so they are
                    // siblings of the row. first is cast to v4.a_2 only here.
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 12f), composer, 6)
                    O.c_2.z("\u5f00\u59cb\u6a21\u62df\u8003\u8bd5", null, false, false, null, null,
                        first as v4.a_2, composer, 6, 62)
                    // The recent list and its spacer are emitted only when recentExams is
                    // non-empty. third is cast only inside this block, so an empty list never
                    // touches third.
                    if (!(homeState.value as LiukHomeState).recentExams.isEmpty()) {
                        A.d_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 8f), composer, 6)
                        val recentExams = (homeState.value as LiukHomeState).recentExams
                        val onOpenExam = third as Function1<*, *>
                        // All summaries share one replace group key, so cards are matched by
                        // position. onOpenExam and summary are compared with equals, and
                        // ValueCallbackAction gets tag 11.
                        for (summary in recentExams) {
                            composer.startReplaceGroup(897970825)
                            val inputsChanged = composer.changed(onOpenExam) or composer.changed(summary)
                            var action = composer.rememberedValue()
                            if (inputsChanged || action === Composer.Companion.Empty) {
                                action = ValueCallbackAction(11, onOpenExam, summary)
                                composer.updateRememberedValue(action)
                            }
                            val onClick = action as () -> Unit
                            composer.endReplaceGroup()
                            // The card receives the summary, the remembered onClick and changed 0,
                            // so it makes its own skip decisions.
                            MockExamCards.mockExamSummaryCard(summary, onClick, composer, 0)
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
            // Kinds 7 to 12 forward p1 and p2 unchanged to the render methods above.
            7 -> return renderExamScreen(p1, p2)
            8 -> return renderAuthContent(p1, p2)
            9 -> return renderFormSection(p1, p2)
            10 -> return renderProfileItem(p1, p2)
            11 -> return renderTravelHistory(p1, p2)
            12 -> return renderVisaHistory(p1, p2)
            else -> {
                // Any kind outside 0 to 12, including negative values, lands here and renders a
                // single basis text built from the trip list and two dates.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-945493268, changed, -1,
                            "com.obberel.ilrtimer.ui.welcome.TwoYearAbsenceCard.<anonymous>.<anonymous>.<anonymous> (IlrAchievedView.kt:426)")
                    }
                    // first must be a list of TravelRecord, and third a LocalDate. second is cast
                    // to LocalDate only when the first text is chosen.
                    val trips = first as List<*>
                    // An empty trips list makes any return false, so the fallback text is chosen.
                    // A trip whose returnDate equals sinceDate counts, because compareTo returns 0
                    // and the test is >= 0.
                    val sinceDate = third as LocalDate
                    // Mention the latest return only when a trip falls on or after the reference date
                    val basisText = if (trips.any { (it as TravelRecord).returnDate.compareTo(sinceDate) >= 0 }) {
                        "\ud83d\udccd \u57fa\u4e8e\u60a8\u6700\u8fd1\u4e00\u6b21\u8fd4\u82f1 " +
                            DateFormats.format(second as LocalDate) + " \u8ba1\u7b97"
                    } else {
                        "\ud83d\udccd \u57fa\u4e8e\u60a8\u83b7\u5f97\u6c38\u5c45\u7684\u65e5\u671f\u8ba1\u7b97 (\u5c1a\u672a\u8bb0\u5f55\u8fd4\u82f1\u884c\u7a0b)"
                    }
                    val fontSize = O.a_2.X(11)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colors = composer.consume(R.c0_2.a) as R.a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The text is drawn in colors.q with a b_2.g modifier of 10f on X.o_2.f.
                    val textColor = colors.q
                    l4_2.b(basisText, androidx.compose.foundation.layout.b_2.g(X.o_2.f, 10f), textColor, fontSize, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return i4.z_2.a
            }
        }
    }
}
