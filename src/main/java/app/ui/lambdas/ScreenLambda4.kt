/*
 * Renders one of five Compose UI bodies through a single three-argument invoke: a calculator step
 * pager (kind 0), an add-trip form (1), a profile card (2), a phone sign-in form (3) and an ILR
 * date save button (4). Each secondary constructor fixes kind and stores its arguments in the six
 * shared generic fields in its own order, and the matching branch casts them back. Every branch
 * follows the same composer protocol: test the changed bits, skip or trace, emit a layout node,
 * set its policy, locals and modifier, remember callbacks, emit children, then end the node and
 * the trace.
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

import R.P3_2
import R.U2_2
import R.g3_2
import R.l4_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater

import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.ui.auth.PhoneAuthComposableSingletons
import com.obberel.ilrtimer.ui.auth.AuthUiState as PhoneAuthUiState
import com.obberel.ilrtimer.ui.auth.AuthViewModel as PhoneAuthViewModel
import com.obberel.ilrtimer.ui.auth.SendCodeAction
import com.obberel.ilrtimer.ui.auth.StateSetter as TextChangeLambda
import com.obberel.ilrtimer.ui.auth.SubmitAction as VerifyCodeAction

import composables.ContentLambda
import composables.UnaryLambda

import screens.ProfileCardContent
import screens.SaveIlrDateAction
import screens.SaveTripAction
import screens.ScreenComposableSingletons
import screens.StateAction

import theme.AppColors

import util.DateText

import app.ui.lambdas.CalculatorViewModel
import app.state.MainViewModel as SetIlrDateViewModel

import kotlinx.datetime.LocalDate

// Composable lambda bodies for the calculator, trip sheet, family profile, phone auth and ILR date screens; kind selects the body.
class ScreenLambda4 private constructor(
    val data: Any,
    val extra: Any,
    val first: Any,
    val second: Any,
    val state: MutableState<*>,
    val holder: State<*>,
    val kind: Int
) : v4.o_2 {
    /**
     * Stores the route in data, the view model in extra, repo in first, onBack in second and fixes
     * kind 0; branch 0 reads them back in that slot order.
     */
    constructor(viewModel: CalculatorViewModel, repo: CalculatorInput, state: MutableState<*>, holder: State<*>, data: ILRRoute, onBack: v4.a_2) : this(data, viewModel, repo, onBack, state, holder, 0)
    /**
     * Maps to data=viewModel, extra=phone, first=phone-number state, second=code state,
     * state=country-code state, holder=UI-state holder and kind 3; the parameter order differs
     * from the field order, so swapping arguments here silently swaps what branch 3 shows.
     */
    constructor(viewModel: PhoneAuthViewModel, phone: String, holder: State<*>, state: MutableState<*>, first: MutableState<*>, second: MutableState<*>) : this(viewModel, phone, first, second, state, holder, 3)
    /**
     * Fixes kind 2; the two profiles go to data and extra, and the four MutableState arguments are
     * all handed on unchanged to ProfileCardContent by branch 2.
     */
    constructor(data: FamilyProfile, viewedProfile: FamilyProfile, state: MutableState<*>, first: MutableState<*>, second: MutableState<*>, holder: MutableState<*>) : this(data, viewedProfile, first, second, state, holder, 2)
    /**
     * Fixes kind 4, placing onDone in second, the saving flag in first and the selected value in
     * state, which is the order the else branch casts them in.
     */
    constructor(viewModel: SetIlrDateViewModel, state: MutableState<*>, extra: MutableState<*>, first: MutableState<*>, holder: MutableState<*>, onDone: Function0<*>) : this(viewModel, extra, first, onDone, state, holder, 4)
    /**
     * Fixes kind 1; data receives a v4.o_2 that branch 1 passes only to SaveTripAction, and state
     * holds the entry date that must not be null when the sheet renders.
     */
    constructor(onDismiss: v4.o_2, state: MutableState<*>, extra: MutableState<*>, first: MutableState<*>, second: MutableState<*>, holder: MutableState<*>) : this(onDismiss, extra, first, second, state, holder, 1)

    /**
     * p1 is the slot parameter for kinds 0 and 3 only, p2 is always the Composer and p3 the
     * changed bitmask; the other kinds ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The primary constructor is private and the secondary constructors set only 0 to 4, so
        // the else branch handles exactly kind 4.
        when (kind) {
            0 -> {
                val pd = p1 as A.O_2
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller gives no change information for pd (bits 0x6 clear), the
                // composer is asked directly and the result is recorded as 0x4 (changed) or 0x2
                // (same).
                if (changed and 0x6 == 0) changed = changed or if (composer.changed(pd)) 0x4 else 0x2
                // Skips only when the masked bits equal 0x12 and the composer is skipping: a
                // caller value of 0x10 with pd unchanged becomes 0x12 and is skipped, while a
                // changed pd (0x4) or the force bit 0x1 gives a different masked value and runs
                // the body.
                if (changed and 0x13 != 0x12 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-1485200925, changed, -1, "com.obberel.ilrtimer.ui.calculator.CalculatorScreen.<anonymous> (CalculatorScreen.kt:80)")
                    // pd is applied to the base modifier here, so a new pd changes the modifier,
                    // which is why pd takes part in the skip decision.
                    val mod = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, pd)
                    val route = this.data as ILRRoute
                    val viewModel = extra as CalculatorViewModel
                    val repo = first as CalculatorInput
                    val onBack = this.second as v4.a_2
                    val v_ = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val hash = composer.compoundKeyHash
                    val local = composer.currentCompositionLocalMap
                    val with = X.a_2.c(composer, mod)
                    val emit = v0.j.b
                    // invalidApplier stops with an error, so the node is never emitted without an
                    // applier to receive it.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only the setters below update it.
                    if (composer.inserting) composer.createNode(emit) else composer.useNode()
                    val m2 = Updater<v0.k>(composer)
                    m2.set(v_, v0.j.f)
                    m2.set(local, v0.j.e)
                    val k_ = v0.j.g
                    // The compound key hash is pushed into the node on first insertion or whenever
                    // the remembered slot no longer holds the same hash, keeping the node's key
                    // consistent with its position.
                    if (composer.inserting || composer.rememberedValue() != hash) minified.l_2.o(hash, composer, hash, k_)
                    m2.set(with, v0.j.d)
                    val step = this.state
                    // The step state is read here and again on the next line; both reads see the
                    // same value within one composition pass.
                    O.a_2.C((step.value as Number).toInt(), 0x30, androidx.compose.foundation.layout.b_2.g(X.o_2.f, 16f), composer)
                    val running = (step.value as Number).toInt()
                    // Each remember is wrapped in its own replace group with a fixed key, so the
                    // slot it reads stays aligned across recompositions; every start must be
                    // matched by endReplaceGroup.
                    composer.startReplaceGroup(-1381062580)
                    var dbg = composer.rememberedValue()
                    if (dbg === Composer.Empty) {
                        // Created only when the slot is empty, so one UnaryLambda instance is
                        // reused for the life of this group.
                        dbg = UnaryLambda(0x4).also { composer.updateRememberedValue(it) }
                    }
                    val dbg3 = dbg as Function1<*, *>
                    composer.endReplaceGroup()
                    val vm2 = holder
                    // The step content lambda captures the view model, repo, step state, holder,
                    // route and onBack; rememberComposableLambda keeps one tracked instance under
                    // the fixed key and updates it with the new block on each recomposition.
                    r6.x_2.a(
                        running, null, dbg3, null, "step", null,
                        readWith(composer) { rememberComposableLambda(1894970019, true, StepContentLambda(viewModel, repo, step, vm2, route, onBack)) },
                        composer, 1597824, 0x2a
                    )
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            // Add-trip form: a column holding a heading, entry and exit date rows, a note field
            // and a save button.
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Here only the force bit 0x1 and bit 0x10 are tested: a caller value of 0x10 is
                // skipped while the composer is skipping, and 0x11 or 0x00 runs the body.
                if (changed and 0x11 != 0x10 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(1057959614, changed, -1, "com.obberel.ilrtimer.ui.family.AddTripSheet.<anonymous> (FamilyProfileDetailScreen.kt:537)")
                    val f = 20f
                    val f1 = X.o_2.f
                    val mod = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.g(f1, f), 0.0f, 0.0f, 0.0f, 24f, 7)
                    val spacing = A.k.g(14f)
                    val s = data as v4.o_2
                    val s2 = extra as MutableState<*>
                    val s3 = first as MutableState<*>
                    val s4 = this.second as MutableState<*>
                    val s5 = holder as MutableState<*>
                    val v_ = A.t_2.a(spacing, X.c_2.r, composer, 0x6)
                    val hash = composer.compoundKeyHash
                    val local = composer.currentCompositionLocalMap
                    val with = X.a_2.c(composer, mod)
                    val emit = v0.j.b
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(emit) else composer.useNode()
                    val m2 = Updater<v0.k>(composer)
                    m2.set(v_, v0.j.f)
                    m2.set(local, v0.j.e)
                    val k_ = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != hash) minified.l_2.o(hash, composer, hash, k_)
                    m2.set(with, v0.j.d)
                    l4_2.b("添加出入境", null, AppColors.accent.value.toLong(), O.a_2.X(18), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    // The unchecked cast means a null entry date throws during composition, so the
                    // caller must seed state with a date before showing this sheet.
                    val entryDate = DateText.format(state.value as LocalDate)
                    composer.startReplaceGroup(-483562746)
                    var dbg = composer.rememberedValue()
                    if (dbg === Composer.Empty) {
                        // Keyed on nothing, so the first StateAction wrapping s2 is kept; it
                        // captures the state object, not its current value.
                        dbg = StateAction(s2, 0).also { composer.updateRememberedValue(it) }
                    }
                    val dbg3 = dbg as v4.a_2
                    composer.endReplaceGroup()
                    O.c_2.m("入境日期", entryDate, dbg3, composer, 390)
                    // The exit date is optional: null shows the fixed placeholder text instead of
                    // a formatted date.
                    val v = s3.value as LocalDate?
                    val exitDate = if (v != null) DateText.format(v) else "尚未离境"
                    composer.startReplaceGroup(-483559931)
                    var dbg2 = composer.rememberedValue()
                    if (dbg2 === Composer.Empty) {
                        dbg2 = StateAction(s4, 1).also { composer.updateRememberedValue(it) }
                    }
                    val dbg4 = dbg2 as v4.a_2
                    composer.endReplaceGroup()
                    O.c_2.m("出境日期（可选）", exitDate, dbg4, composer, 390)
                    // The text field shows s5's current value, and the remembered
                    // StateUpdateLambda below receives each edit.
                    val text = s5.value as String
                    val mod2 = androidx.compose.foundation.layout.b_2.j(f1, 0.0f, 4f, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(-483557278)
                    var dbg5 = composer.rememberedValue()
                    if (dbg5 === Composer.Empty) {
                        dbg5 = StateUpdateLambda(s5, 7).also { composer.updateRememberedValue(it) }
                    }
                    val dbg6 = dbg5 as v4.k
                    composer.endReplaceGroup()
                    U2_2.b(text, dbg6, mod2, false, false, null, ScreenComposableSingletons.tripTextLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536)
                    composer.startReplaceGroup(-483552718)
                    // Unlike the other callbacks in this form, the save action is rebuilt when s
                    // changes, so it never keeps an outdated s; the state holders it also captures
                    // are read through their objects.
                    val changedSave = composer.changed(s)
                    var dbg7 = composer.rememberedValue()
                    if (changedSave || dbg7 === Composer.Empty) {
                        dbg7 = SaveTripAction(s, state, s3, s5, 0).also { composer.updateRememberedValue(it) }
                    }
                    val dbg8 = dbg7 as v4.a_2
                    composer.endReplaceGroup()
                    O.c_2.z("保存", null, false, false, null, null, dbg8, composer, 0x6, 0x3e)
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            // Profile card: draws a surface with a 14f shape and a tinted accent color, and hands
            // all six slots to ProfileCardContent.
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (changed and 0x11 != 0x10 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(-550116305, changed, -1, "com.obberel.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyProfileDetailScreen.kt:138)")
                    val shape = H.e_2.b(14f)
                    val color = e0.q_2.b(AppColors.accent.value.toLong(), 0.1f)
                    val q2 = data as FamilyProfile
                    val s2 = extra as FamilyProfile
                    val s3 = first as MutableState<*>
                    val s4 = this.second as MutableState<*>
                    val s5 = holder as MutableState<*>
                    val s6 = state
                    // The card body lambda is remembered under a fixed key and receives the
                    // profiles and the four state holders, with state placed before the other
                    // three.
                    P3_2.a(
                        null, shape, color, 0L, 0.0f, 0.0f, null,
                        readWith(composer) { rememberComposableLambda(-1726337462, true, ProfileCardContent(q2, s2, s6, s3, s4, s5)) },
                        composer, 12583296, 121
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            // Phone sign-in form: a padded column with a heading, a hint, an optional error box,
            // two input rows and a submit button.
            3 -> {
                val pd = p1 as A.O_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 0x6 == 0) changed = changed or if (composer.changed(pd)) 0x4 else 0x2
                if (changed and 0x13 != 0x12 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(1964264028, changed, -1, "com.obberel.ilrtimer.ui.auth.PhoneAuthScreen.<anonymous> (PhoneAuthScreen.kt:72)")
                    // pd is applied before the other modifiers, so a changed pd changes the whole
                    // chain and is tracked by the check two lines up.
                    val mod2 = androidx.compose.foundation.layout.b_2.g(
                        s1.T_2.k(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, pd), s1.T_2.j(composer)),
                        24f
                    )
                    val gap = A.k.g(16f)
                    val vm2 = this.data as PhoneAuthViewModel
                    val phone = extra as String
                    val phoneNumber = first as MutableState<*>
                    val code = second as MutableState<*>
                    val v_ = A.t_2.a(gap, X.c_2.r, composer, 0x6)
                    val hash = composer.compoundKeyHash
                    val local = composer.currentCompositionLocalMap
                    val with = X.a_2.c(composer, mod2)
                    val emit = v0.j.b
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(emit) else composer.useNode()
                    val m2 = Updater<v0.k>(composer)
                    val policySetter = v0.j.f
                    m2.set(v_, policySetter)
                    val localsSetter = v0.j.e
                    m2.set(local, localsSetter)
                    val k_ = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != hash) minified.l_2.o(hash, composer, hash, k_)
                    val modifierSetter = v0.j.d
                    m2.set(with, modifierSetter)
                    l4_2.b("使用手机号验证码登录", null, AppColors.accent.value.toLong(), O.a_2.X(20), null, K0.l_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    l4_2.b("我们会向您的手机号发送 6 位数字验证码。", null, 0L, O.a_2.X(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
                    val uiState = holder
                    // Read once here to decide whether the error box is composed at all.
                    val error = (uiState.value as PhoneAuthUiState).errorMessage
                    // The replace group surrounds the conditional so the slot layout stays
                    // consistent whether or not the error box is emitted; endReplaceGroup runs on
                    // both paths.
                    composer.startReplaceGroup(1792509184)
                    if (error != null) {
                        val container = g3_2.p(composer).y
                        val content = g3_2.p(composer).z
                        P3_2.a(
                            null, g3_2.r(composer).c, container, content, 0.0f, 0.0f, null,
                            readWith(composer) { rememberComposableLambda(1858762393, true, MessageTextLambda(error, 10)) },
                            composer, 12582912, 113
                        )
                    }
                    composer.endReplaceGroup()
                    val rowAlignment = X.c_2.q
                    val rowGap = 12f
                    // First row: country code input and phone number input with a 12f gap; the
                    // emit factory and setters from the outer column are reused for this node.
                    val row1 = A.U_2.a(A.k.g(rowGap), rowAlignment, composer, 54)
                    val hash1 = composer.compoundKeyHash
                    val local1 = composer.currentCompositionLocalMap
                    val base = X.o_2.f
                    val rowMod1 = X.a_2.c(composer, base)
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(emit) else composer.useNode()
                    // A.a_2.h applies the row's policy and locals and returns the object whose
                    // inserting flag and remembered hash are checked next.
                    val m3 = A.a_2.h(composer, row1, policySetter, local1, localsSetter)
                    if (m3.inserting || m3.rememberedValue() != hash1) minified.l_2.o(hash1, m3, hash1, k_)
                    Updater<v0.k>(m3).set(rowMod1, modifierSetter)
                    val countryCode = state
                    val t = countryCode.value as String
                    val codeWidth = androidx.compose.foundation.layout.c_2.o(110f)
                    composer.startReplaceGroup(1572194044)
                    var dbg = composer.rememberedValue()
                    if (dbg === Composer.Empty) {
                        // Remembered once per group; edits are written back into the country-code
                        // state through this TextChangeLambda.
                        dbg = TextChangeLambda(countryCode as MutableState<String>, 5).also { composer.updateRememberedValue(it) }
                    }
                    val dbg2 = dbg as v4.k
                    composer.endReplaceGroup()
                    U2_2.b(t, dbg2, codeWidth, false, false, null, PhoneAuthComposableSingletons.countryCodeLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 0, 8257464)
                    val t2 = phoneNumber.value as String
                    val rowScope = A.X_2.a
                    val weighted = rowScope.a(base, 1.0f, true)
                    // Separate keyboard options for the phone and code fields; both fields pass
                    // the same flags otherwise.
                    val phoneKeyboard = I.Q_2(4, 6, 115)
                    composer.startReplaceGroup(1572203220)
                    var dbg3 = composer.rememberedValue()
                    if (dbg3 === Composer.Empty) {
                        dbg3 = TextChangeLambda(phoneNumber as MutableState<String>, 6).also { composer.updateRememberedValue(it) }
                    }
                    val dbg4 = dbg3 as v4.k
                    composer.endReplaceGroup()
                    U2_2.b(t2, dbg4, weighted, false, false, null, PhoneAuthComposableSingletons.phoneLabel, null, null, null, null, false, null, phoneKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 0, 8224696)
                    // Closes the first row; the second row opens as a sibling inside the same
                    // column, so endNode calls must stay in this order.
                    composer.endNode()
                    val row2 = A.U_2.a(A.k.g(rowGap), rowAlignment, composer, 54)
                    val hash2 = composer.compoundKeyHash
                    val local2 = composer.currentCompositionLocalMap
                    val rowMod2 = X.a_2.c(composer, base)
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(emit) else composer.useNode()
                    val m4 = A.a_2.h(composer, row2, policySetter, local2, localsSetter)
                    if (m4.inserting || m4.rememberedValue() != hash2) minified.l_2.o(hash2, m4, hash2, k_)
                    Updater<v0.k>(m4).set(rowMod2, modifierSetter)
                    val t3 = code.value as String
                    val weighted2 = rowScope.a(base, 1.0f, true)
                    val codeKeyboard = I.Q_2(8, 7, 115)
                    composer.startReplaceGroup(1572220699)
                    var dbg5 = composer.rememberedValue()
                    if (dbg5 === Composer.Empty) {
                        dbg5 = TextChangeLambda(code as MutableState<String>, 7).also { composer.updateRememberedValue(it) }
                    }
                    val dbg6 = dbg5 as v4.k
                    composer.endReplaceGroup()
                    U2_2.b(t3, dbg6, weighted2, false, false, null, PhoneAuthComposableSingletons.codeLabel, null, null, null, null, false, null, codeKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 0, 8224696)
                    composer.startReplaceGroup(1572233313)
                    // The non-short-circuit or makes both changed calls run every time, so each
                    // consumes its slot; with || a true first result would leave the second slot
                    // unread and misalign the slot table.
                    val changedSend = composer.changedInstance(vm2) or composer.changed(phone)
                    var dbg7 = composer.rememberedValue()
                    if (changedSend || dbg7 === Composer.Empty) {
                        dbg7 = SendCodeAction(1, vm2, phone).also { composer.updateRememberedValue(it) }
                    }
                    val dbg8 = dbg7 as v4.a_2
                    composer.endReplaceGroup()
                    // The send button is enabled only when the number has at least six characters,
                    // no countdown is running and nothing is loading: "1234567" with countdown 0
                    // and loading false enables it, while countdown 30 disables it.
                    g3_2.i(
                        dbg8, null,
                        (phoneNumber.value as String).length >= 6
                            && (uiState.value as PhoneAuthUiState).countdown == 0
                            && !(uiState.value as PhoneAuthUiState).loading,
                        null, null, null, null,
                        readWith(composer) { rememberComposableLambda(-160933025, true, ContentLambda(uiState, 5)) },
                        composer, 805306368, 506
                    )
                    composer.endNode()
                    // Submission needs a code of exactly six characters and a number of at least
                    // six: a five-character code gives false, and so does a seven-character one.
                    val canSubmit = (code.value as String).length == 6 && (phoneNumber.value as String).length >= 6
                    val loading = (uiState.value as PhoneAuthUiState).loading
                    composer.startReplaceGroup(1792580976)
                    val changedVerify = composer.changedInstance(vm2) or composer.changed(phone)
                    var dbg9 = composer.rememberedValue()
                    if (changedVerify || dbg9 === Composer.Empty) {
                        // Rebuilt when the view model instance or phone changes; it captures the
                        // code state object so it can read the entered code.
                        dbg9 = VerifyCodeAction(vm2, phone, code as MutableState<String>, 1).also { composer.updateRememberedValue(it) }
                    }
                    val dbg10 = dbg9 as v4.a_2
                    composer.endReplaceGroup()
                    O.c_2.z("登录 / 注册", null, canSubmit, loading, null, null, dbg10, composer, 6, 50)
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip rule as kind 1: only the force bit and bit 0x10 are tested.
                if (changed and 0x11 != 0x10 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(761550772, changed, -1, "com.obberel.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SetIlrDateScreen.kt:114)")
                    val mod = androidx.compose.foundation.layout.c_2.c(X.o_2.f, 1.0f)
                    val viewModel = this.data as SetIlrDateViewModel
                    val information = extra as MutableState<*>
                    val onSettle = second as Function0<*>
                    val saving = first as MutableState<*>
                    val runtime = holder as MutableState<*>
                    val version = A.p_2.e(X.c_2.f, false)
                    val hash = composer.compoundKeyHash
                    val local = composer.currentCompositionLocalMap
                    val with = X.a_2.c(composer, mod)
                    val emit = v0.j.b
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(emit) else composer.useNode()
                    val m2 = Updater<v0.k>(composer)
                    m2.set(version, v0.j.f)
                    m2.set(local, v0.j.e)
                    val k_ = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != hash) minified.l_2.o(hash, composer, hash, k_)
                    m2.set(with, v0.j.d)
                    // The saving flag drives both the label and enabled: true shows the
                    // in-progress text and disables the button, preventing a second save while one
                    // is running.
                    val label = if (saving.value as Boolean) "保存中…" else "保存永居日期"
                    val enabled = !(saving.value as Boolean)
                    composer.startReplaceGroup(-301684685)
                    val changedInstance = composer.changedInstance(viewModel)
                    val selected = state
                    // Uses or, not ||, so all four changed calls run and each consumes its slot; a
                    // change to any of the view model, selection, extra state or callback rebuilds
                    // the action.
                    val changedAny = changedInstance or composer.changed(selected) or composer.changed(information) or composer.changed(onSettle)
                    var run3 = composer.rememberedValue()
                    if (changedAny || run3 === Composer.Empty) {
                        // The action captures the saving and holder states along with the
                        // selection, extra state and completion callback, so it can reach all of
                        // them when the button is pressed.
                        val action = SaveIlrDateAction(viewModel, saving, runtime, selected, information, onSettle)
                        composer.updateRememberedValue(action)
                        run3 = action
                    }
                    val state6 = run3 as v4.a_2
                    composer.endReplaceGroup()
                    O.c_2.z(label, null, enabled, false, null, null, state6, composer, 0, 58)
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }
        }
        // Every branch, including the skipped ones, returns the same value i4.z_2.a.
        return i4.z_2.a
    }
}
