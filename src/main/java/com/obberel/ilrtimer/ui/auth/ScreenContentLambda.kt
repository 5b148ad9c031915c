/*
 * Renders one of many composable bodies through a single (Any?, Any?) -> Any? function object,
 * chosen by sceneIndex, each taking a Composer and a changed bitmask. invoke casts both arguments,
 * then either runs a body inline (indices 0, 16, 17 and any index without its own branch) or hands
 * off to one private method per index. Several bodies nest a fresh ScreenContentLambda with
 * another index inside composableLambda, so one instance's work contains another's. The same
 * callback is threaded unchanged into every nested instance and inner call. Bodies that build
 * layouts open raw nodes on the Composer and must close each with endNode in reverse order, and
 * three of them keep vector icons in static fields built on first use.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obberel.ilrtimer.ui.auth

import A.U_2
import R.O1_2
import R.P3_2
import R.a0_2
import R.c0_2
import R.g3_2
import R.l4_2
import app.ui.lambdas.ForwardingAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import app.ui.welcome.EmptyStateItem
import app.ui.compose.ComposableLambdaWrapper
import e0.N
import theme.AppColors
import ui.profile.AutoAddSettings
import ui.profile.ContactUs
import ui.profile.CountdownPicker
import ui.profile.HelpCenter
import ui.profile.LanguageSelection
import ui.profile.LocationSettingsLambdas
import ui.profile.NotificationSettings
import ui.profile.ComposableLambdas3
import ui.profile.SavedRecords
import ui.profile.TravelHistory
import ui.profile.VisaHistory

/**
 * Composable lambda bodies for several screens; [sceneIndex] selects which one runs.
 */
class ScreenContentLambda(val sceneIndex: Int, val callback: () -> Unit) : (Any?, Any?) -> Any? {

    /**
     * Runs the body for sceneIndex against the Composer passed in; nothing here keeps the composer
     * between calls. Every path that finishes returns Unit: the delegating branches return a
     * private method's Unit, and the inline branches fall through to the final return.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // changedArg must be a Number, so a null or any other type makes this cast throw before
        // any branch runs. The skip checks read only its low two bits, while the full value goes
        // to traceEventStart.
        val changed = (changedArg as Number).toInt()
        // Indices 0 through 28 each have their own branch, and their order here carries no
        // meaning. Any other value, such as 29 or -1, falls to else, which renders the same
        // wrapper body as the SetIlrDateScreen trace label.
        when (sceneIndex) {
            0 -> {
                val composer = composerArg as Composer
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 2 with skipping true goes to
                // skipToGroupEnd, while changed = 3 (bit 0 set), or changed = 2 during first
                // composition when skipping is false, runs the body. Every body in this class
                // opens with this same test.
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        // Trace events are emitted only while a trace is running, and each
                        // traceEventStart must stay paired with the traceEventEnd at the end of
                        // the same branch when lines are moved.
                        traceEventStart(-1454033502, changed, -1, "com.obberel.ilrtimer.ui.auth.EmailVerificationScreen.<anonymous> (EmailVerificationScreen.kt:62)")
                    }
                    // composableLambda keeps one lambda per key in the composition and refreshes
                    // its block on each pass, so the key 1597747996 must stay the same across
                    // passes. The block is a ComposableLambdaWrapper built with index 29 and this
                    // instance's callback.
                    R.z_2.b(
                        AuthScreenLambdas2.authLambda0, null,
                        composableLambda(composer, 1597747996, true, ComposableLambdaWrapper(29, callback)),
                        null, 0.0f, null, null, composer, 390, 250,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // skipToGroupEnd keeps what was composed last time for this group, so nothing
                    // in the body runs and callback is not read again on this pass.
                    composer.skipToGroupEnd()
                }
            }
            // Opens a padded column whose first child is a box holding a cached icon, followed by
            // two l4_2.b texts, a call with an 18f modifier and a P3_2.c call that receives
            // callback. Both the column and the box are opened as raw nodes, so the box must be
            // closed before the column.
            16 -> {
                val composer = composerArg as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1575829707, changed, -1, "com.obberel.ilrtimer.ui.profile.DisabledHeroCard.<anonymous> (LocationSettingsScreen.kt:211)")
                    }
                    // X.o_2.f is the base that every modifier in this branch is built from.
                    val emptyModifier = X.o_2.f
                    val columnModifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 20f)
                    val centerHorizontally = X.c_2.s
                    // The measure policy is computed before the node opens because it is written
                    // to the node right after the node is created or reused.
                    val columnPolicy = A.t_2.a(A.k.c, centerHorizontally, composer, 48)
                    // The key hash and the local map are read before startReusableNode, and the
                    // updater steps below write both into the node.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier value produced here is written to the node last, after policy,
                    // locals and hash.
                    val materializedColumn = X.a_2.c(composer, columnModifier)
                    val nodeFactory = v0.j.b
                    // invalidApplier throws when the composer has no applier, so a node is never
                    // started without a target to apply it to.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition (inserting) a new node is made from nodeFactory, and on
                    // later passes useNode takes the node already in that slot. Because of this,
                    // the nodes emitted here must line up with what earlier passes emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value and runs its setter only when inserting or when
                    // the value differs from the stored one, so an unchanged policy or local map
                    // costs nothing on recomposition.
                    val columnUpdater = Updater<v0.k>(composer)
                    val setMeasurePolicy = v0.j.f
                    columnUpdater.set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    columnUpdater.set(localMap, setLocalMap)
                    val setKeyHash = v0.j.g
                    // The compound key hash follows the same rule by hand: minified.l_2.o is
                    // called with setKeyHash only for a new node or when the stored hash differs
                    // from keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        minified.l_2.o(keyHash, columnUpdater, keyHash, setKeyHash)
                    }
                    val setModifier = v0.j.d
                    // The materialized modifier is written after policy, locals and hash, and
                    // every node opened in this class follows that order.
                    columnUpdater.set(materializedColumn, setModifier)
                    // The box modifier is built inside out: size 72f first, then O.b_2.P with
                    // H.e_2.a, then androidx.compose.foundation.a_2.b with a color from
                    // g3_2.p(composer).p and e0.H_2.a. Reordering these calls changes which step
                    // wraps which.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(
                        O.b_2.P(androidx.compose.foundation.layout.c_2.k(emptyModifier, 72f), H.e_2.a),
                        g3_2.p(composer).p, e0.H_2.a,
                    )
                    // The box reuses the column's nodeFactory and setters; only its policy,
                    // locals, hash and modifier differ.
                    val boxPolicy = A.p_2.e(X.c_2.j, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val materializedBox = X.a_2.c(composer, iconBoxModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // A.a_2.i returns the Composer that Updater wraps, and the hash check below
                    // reads inserting and rememberedValue from it.
                    val boxUpdater = A.a_2.i(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap)
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                        minified.l_2.o(boxKeyHash, boxUpdater, boxKeyHash, setKeyHash)
                    }
                    Updater<v0.k>(boxUpdater).set(materializedBox, setModifier)
                    // Icon is built once and cached in its static field.
                    var locationOffIcon = B4.H_2.h
                    if (locationOffIcon == null) {
                        // The builder is named Filled.LocationOff, and the path calls that follow
                        // are applied in order, so their sequence is the outline's drawing order.
                        val builder = k0.d_2("Filled.LocationOff", false)
                        val defaultFillType = k0.A_2.a
                        val brush = N(e0.q_2.b)
                        val path = A.a_2.j(12.0f, 6.5f)
                        path.i(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f)
                        path.i(0.0f, 0.74f, -0.33f, 1.39f, -0.83f, 1.85f)
                        path.m(3.63f, 3.63f)
                        path.i(0.98f, -1.86f, 1.7f, -3.8f, 1.7f, -5.48f)
                        path.i(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f)
                        path.i(-1.98f, 0.0f, -3.76f, 0.83f, -5.04f, 2.15f)
                        path.m(3.19f, 3.19f)
                        path.i(0.46f, -0.52f, 1.11f, -0.84f, 1.85f, -0.84f)
                        path.g()
                        path.n(16.37f, 16.1f)
                        path.m(-4.63f, -4.63f)
                        path.m(-0.11f, -0.11f)
                        path.l(3.27f, 3.0f)
                        path.l(2.0f, 4.27f)
                        path.m(3.18f, 3.18f)
                        path.h(5.07f, 7.95f, 5.0f, 8.47f, 5.0f, 9.0f)
                        path.i(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f)
                        path.p(1.67f, -1.85f, 3.38f, -4.35f)
                        path.l(18.73f, 21.0f)
                        path.l(20.0f, 19.73f)
                        path.m(-3.63f, -3.63f)
                        path.g()
                        // builder.b() produces the vector, and storing it in B4.H_2.h is what lets
                        // the null check skip this block on every later pass.
                        k0.d_2.a(builder, path.a, 0, brush)
                        locationOffIcon = builder.b()
                        B4.H_2.h = locationOffIcon
                    }
                    val iconTint = g3_2.p(composer).s
                    // locationOffIcon is non-null on both paths by this point. It is drawn with a
                    // 36f modifier inside the 72f box, tinted with iconTint.
                    O1_2.b(locationOffIcon, null, androidx.compose.foundation.layout.c_2.k(emptyModifier, 36f), iconTint, composer, 432, 0)
                    // This closes the box, so the texts, the 18f call and the P3_2.c call that
                    // follow become children of the column.
                    composer.endNode()
                    val titleSize = R3.a_2.e(emptyModifier, 12f, composer, 6, 18)
                    val bold = K0.l_2.j
                    // The first text takes its color from g3_2.p(composer).q, its size from
                    // titleSize (built with 12f) and its weight from K0.l_2.j.
                    l4_2.b(
                        "\u51fa\u884c\u81ea\u52a8\u68c0\u6d4b\u5df2\u5173\u95ed", null, g3_2.p(composer).q, titleSize,
                        null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026,
                    )
                    val bodySize = R3.a_2.e(emptyModifier, 4f, composer, 6, 13)
                    val bodyColor = g3_2.p(composer).s
                    // lineHeight, built from 20, is passed only to the second text, together with
                    // R0.k(3).
                    val lineHeight = O.a_2.X(20)
                    l4_2.b(
                        "\u5f00\u542f\u540e,APP \u4f1a\u5728\u540e\u53f0\u8bc6\u522b\u60a8\u7684\u56fd\u5bb6\u4ee3\u7801,\n\u8fd4\u56de\u82f1\u56fd\u65f6\u4e3b\u52a8\u5efa\u8bae\u51fa\u884c\u8bb0\u5f55",
                        null, bodyColor, bodySize, null, null, 0L, null, R0.k(3), lineHeight, 0, false, 0, 0, null, composer,
                        3078, 6, 129522,
                    )
                    A.d_2.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 18f), composer, 6)
                    val buttonShape = H.e_2.b(28f)
                    // buttonColor is AppColors.primary's raw value converted to a Long.
                    val buttonColor = AppColors.primary.value.toLong()
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 48f,
                    )
                    val buttonContent = LocationSettingsLambdas.enableButtonContent
                    // callback is the first argument, so the creator of this index-16 instance
                    // decides what this call triggers. The content comes from
                    // LocationSettingsLambdas.enableButtonContent.
                    P3_2.c(callback, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0f, 0.0f, null, null, buttonContent, composer, 24624, 996)
                    // This closes the column opened at the start of the branch, so no node from
                    // this branch is left open.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 17 is the inner body that locationSettingsContent nests under key 981477905,
            // the same value as its trace key. It hands callback and
            // LocationSettingsLambdas.navigationIcon to g3_2.g.
            17 -> {
                val composer = composerArg as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(981477905, changed, -1, "com.obberel.ilrtimer.ui.profile.LocationSettingsScreen.<anonymous>.<anonymous> (LocationSettingsScreen.kt:115)")
                    }
                    g3_2.g(callback, null, false, null, LocationSettingsLambdas.navigationIcon, composer, 196608, 30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Each remaining index delegates to one private method. A composerArg that is not a
            // Composer makes the cast throw at this point.
            25 -> return visaHistoryContent(composerArg as Composer, changed)
            1 -> return forgotPasswordContent(composerArg as Composer, changed)
            28 -> return setIlrDateContent(composerArg as Composer, changed)
            15 -> return backgroundUpgradeCard(composerArg as Composer, changed)
            18 -> return locationSettingsContent(composerArg as Composer, changed)
            2 -> return forgotPasswordScreen(composerArg as Composer, changed)
            6 -> return autoAddSettingsScreen(composerArg as Composer, changed)
            19 -> return permissionDeniedCard(composerArg as Composer, changed)
            10 -> return countdownPickerContent(composerArg as Composer, changed)
            5 -> return autoAddSettingsContent(composerArg as Composer, changed)
            14 -> return languageSelectionContent(composerArg as Composer, changed)
            9 -> return weChatCard(composerArg as Composer, changed)
            12 -> return helpCenterContent(composerArg as Composer, changed)
            20 -> return notificationSettingsContent(composerArg as Composer, changed)
            24 -> return travelHistoryContent(composerArg as Composer, changed)
            8 -> return contactUsScreen(composerArg as Composer, changed)
            7 -> return contactUsContent(composerArg as Composer, changed)
            26 -> return visaHistoryScreen(composerArg as Composer, changed)
            27 -> return achievedHeroCard(composerArg as Composer, changed)
            3 -> return phoneAuthContent(composerArg as Composer, changed)
            4 -> return phoneAuthScreen(composerArg as Composer, changed)
            23 -> return savedRecordsScreen(composerArg as Composer, changed)
            11 -> return countdownPickerScreen(composerArg as Composer, changed)
            13 -> return helpCenterScreen(composerArg as Composer, changed)
            22 -> return savedRecordsContent(composerArg as Composer, changed)
            21 -> return notificationSettingsScreen(composerArg as Composer, changed)
            else -> {
                // Every index not matched above, including 29, lands here and builds the
                // EmptyStateItem.topBarTitle wrapper.
                val composer = composerArg as Composer
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2055116974, changed, -1, "com.obberel.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous> (SetIlrDateScreen.kt:84)")
                    }
                    // This nests index 28 under key -1012410472, which is also the trace key
                    // inside setIlrDateContent, and the nested instance carries this instance's
                    // callback.
                    R.z_2.b(
                        EmptyStateItem.topBarTitle, null,
                        composableLambda(composer, -1012410472, true, ScreenContentLambda(28, callback)),
                        null, 0.0f, null, null, composer, 390, 250,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Only branches 0, 16, 17 and else reach this line; the delegating branches return
        // earlier.
        return Unit
    }

    /**
     * Builds one row with a click modifier: an l6.l_2.r() icon at 18f tinted with
     * AppColors.accent, an 8f call, and bold l4_2.b text in the same accent. A click goes through
     * a remembered ForwardingAction built with index 6 and callback.
     */
    private fun achievedHeroCard(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-483164699, changed, -1, "com.obberel.ilrtimer.ui.welcome.AchievedHeroCard.<anonymous>.<anonymous>.<anonymous> (IlrAchievedView.kt:222)")
            }
            val emptyModifier = X.o_2.f
            val fillWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
            // The replace group keyed 1733421762 scopes the remembered click action, which keeps
            // its slot separate from the row node's slots.
            composer.startReplaceGroup(1733421762)
            val action = callback
            // composer.changed compares callback with the value stored on the last pass. The
            // ForwardingAction is rebuilt only when that differs or when the slot is still
            // Composer.Empty on first composition, so an equal callback keeps the same instance.
            val actionChanged = composer.changed(action)
            var remembered = composer.rememberedValue()
            if (actionChanged || remembered === Composer.Empty) {
                remembered = ForwardingAction(6, action)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // endReplaceGroup closes the group before the row node opens, so the row is not inside
            // the replace group.
            composer.endReplaceGroup()
            // The row modifier is built inside out: fillWidth, then
            // androidx.compose.foundation.a_2.e with onClick, then b_2.i with 12f.
            val rowModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick, 7), 0.0f, 12f, 1,
            )
            val rowPolicy = U_2.a(A.k.e, X.c_2.p, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedRow = X.a_2.c(composer, rowModifier)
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
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                minified.l_2.o(keyHash, rowUpdater, keyHash, setKeyHash)
            }
            rowUpdater.set(materializedRow, v0.j.d)
            // This icon is fetched on every pass instead of being held in a field as in the other
            // bodies here.
            val icon = l6.l_2.r()
            val accent = AppColors.accent.value.toLong()
            O1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(emptyModifier, 18f), accent, composer, 3504, 0)
            A.d_2.a(androidx.compose.foundation.layout.c_2.o(8f), composer, 6)
            val bold = K0.l_2.j
            l4_2.b(
                "\u5206\u4eab\u6211\u5df2\u83b7\u5f97\u6c38\u5c45", null, accent, O.a_2.X(14), null, bold, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 200070, 0, 131026,
            )
            // This closes the row, the only node this body opens.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 5 is the inner body that autoAddSettingsScreen nests under key -1874309061, the same
     * value as its trace key. It hands callback and AutoAddSettings.navigationIcon to g3_2.g.
     */
    private fun autoAddSettingsContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1874309061, changed, -1, "com.obberel.ilrtimer.ui.profile.AutoAddSettingsScreen.<anonymous>.<anonymous> (AutoAddSettingsScreen.kt:49)")
            }
            g3_2.g(callback, null, false, null, AutoAddSettings.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 6 passes AutoAddSettings.topBarTitle to R.z_2.b along with a composableLambda around a
     * new ScreenContentLambda(5), so index 6 always renders index 5 nested with the same callback.
     */
    private fun autoAddSettingsScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2065367179, changed, -1, "com.obberel.ilrtimer.ui.profile.AutoAddSettingsScreen.<anonymous> (AutoAddSettingsScreen.kt:47)")
            }
            R.z_2.b(
                AutoAddSettings.topBarTitle, null,
                composableLambda(composer, -1874309061, true, ScreenContentLambda(5, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a padded row containing a cached shield icon at 22f, a 10f call, a column weighted
     * 1.0f with a bold text and a subtitle colored from a composition local, and finally a g3_2.k
     * call that receives callback. The row and the text column are raw nodes: the first endNode
     * closes the column and the second closes the row, so the g3_2.k call sits in the row after
     * the column.
     */
    private fun backgroundUpgradeCard(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(90660121, changed, -1, "com.obberel.ilrtimer.ui.profile.BackgroundUpgradeCard.<anonymous> (LocationSettingsScreen.kt:418)")
            }
            val emptyModifier = X.o_2.f
            val rowModifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 14f)
            val centerVertically = X.c_2.p
            val rowPolicy = U_2.a(A.k.a, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedRow = X.a_2.c(composer, rowModifier)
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
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                minified.l_2.o(keyHash, rowUpdater, keyHash, setKeyHash)
            }
            val setModifier = v0.j.d
            rowUpdater.set(materializedRow, setModifier)
            // Icon is built once and cached in its static field.
            var shieldIcon = B4.H_2.l
            if (shieldIcon == null) {
                val builder = k0.d_2("Filled.Shield", false)
                val defaultFillType = k0.A_2.a
                val brush = N(e0.q_2.b)
                // Here the outline is kept as a list of node objects with an initial capacity of
                // 32, not as a path builder. The list is handed to k0.d_2.a through an unchecked
                // cast to List<Nothing>.
                val pathNodes = ArrayList<Any>(32)
                pathNodes.add(k0.l_2(12.0f, 1.0f))
                pathNodes.add(k0.k(3.0f, 5.0f))
                pathNodes.add(k0.t_2(6.0f))
                pathNodes.add(k0.o_2(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
                pathNodes.add(k0.o_2(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
                pathNodes.add(k0.u_2(5.0f))
                pathNodes.add(k0.q_2(-9.0f, -4.0f))
                pathNodes.add(k0.h_2.b)
                @Suppress("UNCHECKED_CAST")
                k0.d_2.a(builder, pathNodes as List<Nothing>, 0, brush)
                shieldIcon = builder.b()
                // B4.H_2.l is a different field from B4.H_2.h in index 16, so each icon is cached
                // separately.
                B4.H_2.l = shieldIcon
            }
            val iconTint = AppColors.primary.value.toLong()
            O1_2.b(shieldIcon, null, androidx.compose.foundation.layout.c_2.k(emptyModifier, 22f), iconTint, composer, 3504, 0)
            A.d_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, 10f), composer, 6)
            // The weight is the constant 1.0f, and this check throws IllegalArgumentException only
            // for a weight that is not above zero.
            if (!(1.0f > 0.0)) {
                val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weight above Float.MAX_VALUE would be capped to it, but 1.0f passes through, so
            // the element carries weight 1.0f with fill true and the column takes the row's
            // remaining width.
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val textPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocalMap = composer.currentCompositionLocalMap
            val materializedText = X.a_2.c(composer, weightElement)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // A.a_2.g returns the Composer that the hash check and the Updater below read.
            val textUpdater = A.a_2.g(composer, textPolicy, setMeasurePolicy, textLocalMap, setLocalMap)
            if (textUpdater.inserting || textUpdater.rememberedValue() != textKeyHash) {
                minified.l_2.o(textKeyHash, textUpdater, textKeyHash, setKeyHash)
            }
            Updater<v0.k>(textUpdater).set(materializedText, setModifier)
            l4_2.b(
                "\u5347\u7ea7\u4e3a\u540e\u53f0\u4f4d\u7f6e(\u63a8\u8350)", null, 0L, O.a_2.X(14), null,
                K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030,
            )
            val subtitleSize = O.a_2.X(11)
            // Reading the color scheme gets its own trace event with changed 0, nested inside this
            // body's trace event.
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            // consume(c0_2.a) reads a composition local and casts it to a0_2, so a value of
            // another type would make this throw. Its s field colors the subtitle.
            val colorScheme = composer.consume(c0_2.a) as a0_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            l4_2.b(
                "\u6388\u4e88\u540e\u53f0\u4f4d\u7f6e\u540e,APP \u4e0d\u6253\u5f00\u4e5f\u80fd\u68c0\u6d4b\u51fa\u884c",
                null, colorScheme.s, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078,
                0, 131058,
            )
            // This closes the text column, so the g3_2.k call below is a row child.
            composer.endNode()
            val buttonContent = LocationSettingsLambdas.upgradeButtonContent
            // callback comes first, and LocationSettingsLambdas.upgradeButtonContent is the
            // content lambda.
            g3_2.k(callback, null, false, null, null, null, buttonContent, composer, 805306368, 510)
            // This closes the row, leaving no node from this body open.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 7 is the inner body that contactUsScreen nests under key -1723610058, the same value
     * as its trace key. It hands callback and ContactUs.navigationIcon to g3_2.g.
     */
    private fun contactUsContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1723610058, changed, -1, "com.obberel.ilrtimer.ui.profile.ContactUsScreen.<anonymous>.<anonymous> (ContactUsScreen.kt:72)")
            }
            g3_2.g(callback, null, false, null, ContactUs.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 8 passes ContactUs.topBarTitle to R.z_2.b and nests ScreenContentLambda(7) with the
     * same callback.
     */
    private fun contactUsScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-361234500, changed, -1, "com.obberel.ilrtimer.ui.profile.ContactUsScreen.<anonymous> (ContactUsScreen.kt:69)")
            }
            R.z_2.b(
                ContactUs.topBarTitle, null,
                composableLambda(composer, -1723610058, true, ScreenContentLambda(7, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 10 is the inner body that countdownPickerScreen nests under key -1020318361, the same
     * value as its trace key. It hands callback and CountdownPicker.navigationIcon to g3_2.g.
     */
    private fun countdownPickerContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1020318361, changed, -1, "com.obberel.ilrtimer.ui.profile.CountdownPickerScreen.<anonymous>.<anonymous> (CountdownPickerScreen.kt:58)")
            }
            g3_2.g(callback, null, false, null, CountdownPicker.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 11 passes CountdownPicker.topBarTitle to R.z_2.b and nests ScreenContentLambda(10)
     * with the same callback.
     */
    private fun countdownPickerScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1211376479, changed, -1, "com.obberel.ilrtimer.ui.profile.CountdownPickerScreen.<anonymous> (CountdownPickerScreen.kt:56)")
            }
            R.z_2.b(
                CountdownPicker.topBarTitle, null,
                composableLambda(composer, -1020318361, true, ScreenContentLambda(10, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 2 passes AuthFormLambdas.formLambda0 to R.z_2.b and nests ScreenContentLambda(1) under
     * key -554656655 with the same callback.
     */
    private fun forgotPasswordScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(610924715, changed, -1, "com.obberel.ilrtimer.ui.auth.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:85)")
            }
            R.z_2.b(
                AuthFormLambdas.formLambda0, null,
                composableLambda(composer, -554656655, true, ScreenContentLambda(1, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 1 is the inner body nested by index 2. It hands callback and
     * AuthFormLambdas.formLambda1 to g3_2.g.
     */
    private fun forgotPasswordContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-554656655, changed, -1, "com.obberel.ilrtimer.ui.auth.ForgotPasswordScreen.<anonymous>.<anonymous> (ForgotPasswordScreen.kt:87)")
            }
            g3_2.g(callback, null, false, null, AuthFormLambdas.formLambda1, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 12 is the inner body that helpCenterScreen nests under key -1550717644, the same value
     * as its trace key. It hands callback and HelpCenter.navigationIcon to g3_2.g.
     */
    private fun helpCenterContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1550717644, changed, -1, "com.obberel.ilrtimer.ui.profile.HelpCenterScreen.<anonymous>.<anonymous> (HelpCenterScreen.kt:66)")
            }
            g3_2.g(callback, null, false, null, HelpCenter.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 13 passes HelpCenter.topBarTitle to R.z_2.b and nests ScreenContentLambda(12) with the
     * same callback.
     */
    private fun helpCenterScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2022135610, changed, -1, "com.obberel.ilrtimer.ui.profile.HelpCenterScreen.<anonymous> (HelpCenterScreen.kt:63)")
            }
            R.z_2.b(
                HelpCenter.topBarTitle, null,
                composableLambda(composer, -1550717644, true, ScreenContentLambda(12, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 14 hands callback and LanguageSelection.navigationIcon to g3_2.g. No body in this
     * class nests index 14.
     */
    private fun languageSelectionContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1070737005, changed, -1, "com.obberel.ilrtimer.ui.profile.LanguageSelectionScreen.<anonymous>.<anonymous> (LanguageSelectionScreen.kt:57)")
            }
            g3_2.g(callback, null, false, null, LanguageSelection.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 18 is an outer body: it passes LocationSettingsLambdas.topBarTitle to R.z_2.b and
     * nests ScreenContentLambda(17) under key 981477905.
     */
    private fun locationSettingsContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2058220235, changed, -1, "com.obberel.ilrtimer.ui.profile.LocationSettingsScreen.<anonymous> (LocationSettingsScreen.kt:112)")
            }
            R.z_2.b(
                LocationSettingsLambdas.topBarTitle, null,
                composableLambda(composer, 981477905, true, ScreenContentLambda(17, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 20 is the inner body that notificationSettingsScreen nests under key 275685380, the
     * same value as its trace key. It hands callback and NotificationSettings.navigationIcon to
     * g3_2.g.
     */
    private fun notificationSettingsContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(275685380, changed, -1, "com.obberel.ilrtimer.ui.profile.NotificationSettingsScreen.<anonymous>.<anonymous> (NotificationSettingsScreen.kt:60)")
            }
            g3_2.g(callback, null, false, null, NotificationSettings.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 21 passes NotificationSettings.topBarTitle to R.z_2.b and nests
     * ScreenContentLambda(20) with the same callback.
     */
    private fun notificationSettingsScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2048969482, changed, -1, "com.obberel.ilrtimer.ui.profile.NotificationSettingsScreen.<anonymous> (NotificationSettingsScreen.kt:58)")
            }
            R.z_2.b(
                NotificationSettings.topBarTitle, null,
                composableLambda(composer, 275685380, true, ScreenContentLambda(20, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Mirrors backgroundUpgradeCard's row, weighted text column and closing order, but uses
     * AppColors.error for both the icon tint and the bold text. Its icon is named Filled.Security,
     * cached in x4.a_2.l, and the final g3_2.k call gets callback with
     * LocationSettingsLambdas.permissionButtonContent.
     */
    private fun permissionDeniedCard(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(377560855, changed, -1, "com.obberel.ilrtimer.ui.profile.PermissionDeniedCard.<anonymous> (LocationSettingsScreen.kt:443)")
            }
            val padding = 14f
            val emptyModifier = X.o_2.f
            val rowModifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, padding)
            val centerVertically = X.c_2.p
            val rowPolicy = U_2.a(A.k.a, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedRow = X.a_2.c(composer, rowModifier)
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
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                minified.l_2.o(keyHash, rowUpdater, keyHash, setKeyHash)
            }
            val setModifier = v0.j.d
            rowUpdater.set(materializedRow, setModifier)
            // Icon is built once and cached in its static field.
            var securityIcon = x4.a_2.l
            if (securityIcon == null) {
                val builder = k0.d_2("Filled.Security", false)
                val defaultFillType = k0.A_2.a
                val brush = N(e0.q_2.b)
                // Unlike the list-based shield, this outline comes from a path object made by
                // d6.o_2(1, false). Its a field is passed on to the builder once all calls have
                // run.
                val path = d6.o_2(1, false)
                path.n(12.0f, 1.0f)
                path.l(3.0f, 5.0f)
                path.s(6.0f)
                path.i(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                path.i(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                path.l(21.0f, 5.0f)
                path.m(-9.0f, -4.0f)
                path.g()
                path.n(12.0f, 11.99f)
                path.k(7.0f)
                path.i(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f)
                path.l(12.0f, 12.0f)
                path.l(5.0f, 12.0f)
                path.l(5.0f, 6.3f)
                path.m(7.0f, -3.11f)
                path.s(8.8f)
                path.g()
                k0.d_2.a(builder, path.a, 0, brush)
                securityIcon = builder.b()
                x4.a_2.l = securityIcon
            }
            // errorColor is read once and shared by the icon tint and the first text.
            val errorColor = AppColors.error.value.toLong()
            O1_2.b(securityIcon, null, androidx.compose.foundation.layout.c_2.k(emptyModifier, 22f), errorColor, composer, 3504, 0)
            A.d_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, 10f), composer, 6)
            if (!(1.0f > 0.0)) {
                val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The test is written negated, but with 1.0f the result is the same: weight 1.0f with
            // fill true.
            val weightElement = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val textPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocalMap = composer.currentCompositionLocalMap
            val materializedText = X.a_2.c(composer, weightElement)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val textUpdater = A.a_2.g(composer, textPolicy, setMeasurePolicy, textLocalMap, setLocalMap)
            if (textUpdater.inserting || textUpdater.rememberedValue() != textKeyHash) {
                minified.l_2.o(textKeyHash, textUpdater, textKeyHash, setKeyHash)
            }
            Updater<v0.k>(textUpdater).set(materializedText, setModifier)
            l4_2.b(
                "\u6743\u9650\u88ab\u62d2\u7edd", null, errorColor, O.a_2.X(14), null, K0.l_2.j, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 200070, 0, 131026,
            )
            val subtitleSize = O.a_2.X(11)
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            val colorScheme = composer.consume(c0_2.a) as a0_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            l4_2.b(
                "\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u4f4d\u7f6e\u8bbf\u95ee", null, colorScheme.s, subtitleSize,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058,
            )
            // This closes the text column before the g3_2.k call, so that call is a row child.
            composer.endNode()
            val buttonContent = LocationSettingsLambdas.permissionButtonContent
            g3_2.k(callback, null, false, null, null, null, buttonContent, composer, 805306368, 510)
            // This closes the row.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 3 is the inner body that phoneAuthScreen nests under key 711883789, the same value as
     * its trace key. It hands callback and AuthDialogLambdas.dialogLambda1 to g3_2.g.
     */
    private fun phoneAuthContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(711883789, changed, -1, "com.obberel.ilrtimer.ui.auth.PhoneAuthScreen.<anonymous>.<anonymous> (PhoneAuthScreen.kt:67)")
            }
            g3_2.g(callback, null, false, null, AuthDialogLambdas.dialogLambda1, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 4 passes AuthDialogLambdas.dialogLambda0 to R.z_2.b and nests ScreenContentLambda(3)
     * with the same callback.
     */
    private fun phoneAuthScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1877465159, changed, -1, "com.obberel.ilrtimer.ui.auth.PhoneAuthScreen.<anonymous> (PhoneAuthScreen.kt:65)")
            }
            R.z_2.b(
                AuthDialogLambdas.dialogLambda0, null,
                composableLambda(composer, 711883789, true, ScreenContentLambda(3, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 22 is the inner body that savedRecordsScreen nests under key 200149091, the same value
     * as its trace key. It hands callback and SavedRecords.navigationIcon to g3_2.g.
     */
    private fun savedRecordsContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(200149091, changed, -1, "com.obberel.ilrtimer.ui.profile.SavedRecordsScreen.<anonymous>.<anonymous> (SavedRecordsScreen.kt:69)")
            }
            g3_2.g(callback, null, false, null, SavedRecords.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 23 passes SavedRecords.topBarTitle to R.z_2.b and nests ScreenContentLambda(22) with
     * the same callback.
     */
    private fun savedRecordsScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1679831703, changed, -1, "com.obberel.ilrtimer.ui.profile.SavedRecordsScreen.<anonymous> (SavedRecordsScreen.kt:66)")
            }
            R.z_2.b(
                SavedRecords.topBarTitle, null,
                composableLambda(composer, 200149091, true, ScreenContentLambda(22, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 28 is the inner body nested by the else branch of invoke under key -1012410472. It
     * hands callback and EmptyStateItem.navigationIcon to g3_2.g.
     */
    private fun setIlrDateContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1012410472, changed, -1, "com.obberel.ilrtimer.ui.welcome.SetIlrDateScreen.<anonymous>.<anonymous> (SetIlrDateScreen.kt:87)")
            }
            g3_2.g(callback, null, false, null, EmptyStateItem.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 24 hands callback and TravelHistory.navigationIcon to g3_2.g. No body in this class
     * nests index 24.
     */
    private fun travelHistoryContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1408237271, changed, -1, "com.obberel.ilrtimer.ui.profile.TravelHistoryScreen.<anonymous>.<anonymous> (TravelHistoryScreen.kt:77)")
            }
            g3_2.g(callback, null, false, null, TravelHistory.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 25 is the inner body that visaHistoryScreen nests under key 1979141181, the same value
     * as its trace key. It hands callback and VisaHistory.navigationIcon to g3_2.g.
     */
    private fun visaHistoryContent(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1979141181, changed, -1, "com.obberel.ilrtimer.ui.profile.VisaHistoryScreen.<anonymous>.<anonymous> (VisaHistoryScreen.kt:73)")
            }
            g3_2.g(callback, null, false, null, VisaHistory.navigationIcon, composer, 196608, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Index 26 passes VisaHistory.topBarTitle to R.z_2.b and nests ScreenContentLambda(25) with
     * the same callback.
     */
    private fun visaHistoryScreen(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(998415043, changed, -1, "com.obberel.ilrtimer.ui.profile.VisaHistoryScreen.<anonymous> (VisaHistoryScreen.kt:70)")
            }
            R.z_2.b(
                VisaHistory.topBarTitle, null,
                composableLambda(composer, 1979141181, true, ScreenContentLambda(25, callback)),
                null, 0.0f, null, null, composer, 390, 250,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Nests three raw nodes: a padded outer column, a row inside it, and a weighted text column
     * inside the row. The row holds a P3_2.a icon, a 10f call and the two texts. After both inner
     * nodes close, the outer column gets a 12f call, a P3_2.c call with callback, and a third
     * text.
     */
    private fun weChatCard(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1818031560, changed, -1, "com.obberel.ilrtimer.ui.profile.WeChatCard.<anonymous> (ContactUsScreen.kt:211)")
            }
            val emptyModifier = X.o_2.f
            val columnModifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 16f)
            // columnArrangement and columnAlignment are reused for the inner text column's policy,
            // so both columns share them.
            val columnArrangement = A.k.c
            val columnAlignment = X.c_2.r
            val columnPolicy = A.t_2.a(columnArrangement, columnAlignment, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedColumn = X.a_2.c(composer, columnModifier)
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
            val setMeasurePolicy = v0.j.f
            columnUpdater.set(columnPolicy, setMeasurePolicy)
            val setLocalMap = v0.j.e
            columnUpdater.set(localMap, setLocalMap)
            val setKeyHash = v0.j.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                minified.l_2.o(keyHash, columnUpdater, keyHash, setKeyHash)
            }
            val setModifier = v0.j.d
            columnUpdater.set(materializedColumn, setModifier)
            val centerVertically = X.c_2.p
            val rowPolicy = U_2.a(A.k.a, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            // The row is given the bare base modifier, with no padding of its own.
            val materializedRow = X.a_2.c(composer, emptyModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = A.a_2.h(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap)
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                minified.l_2.o(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
            }
            Updater<v0.k>(rowUpdater).set(materializedRow, setModifier)
            val circleShape = H.e_2.a
            // iconBackground is derived from AppColors.accent with 0.12f.
            val iconBackground = e0.q_2.b(AppColors.accent.value.toLong(), 0.12f)
            // P3_2.a receives the 40f modifier, circleShape, iconBackground and
            // ContactUs.weChatIcon. It opens no raw node in this body.
            P3_2.a(
                androidx.compose.foundation.layout.c_2.k(emptyModifier, 40f), circleShape, iconBackground, 0L, 0.0f, 0.0f,
                null, ContactUs.weChatIcon, composer, 12582918, 120,
            )
            // gap (10f) feeds both the modifier after the icon and H.e_2.b for buttonShape, so
            // changing it changes both.
            val gap = 10f
            A.d_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, gap), composer, 6)
            if (!(1.0f > 0.0)) {
                val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val textPolicy = A.t_2.a(columnArrangement, columnAlignment, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocalMap = composer.currentCompositionLocalMap
            val materializedText = X.a_2.c(composer, weightElement)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val textUpdater = A.a_2.g(composer, textPolicy, setMeasurePolicy, textLocalMap, setLocalMap)
            if (textUpdater.inserting || textUpdater.rememberedValue() != textKeyHash) {
                minified.l_2.o(textKeyHash, textUpdater, textKeyHash, setKeyHash)
            }
            Updater<v0.k>(textUpdater).set(materializedText, setModifier)
            l4_2.b(
                "\u5fae\u4fe1\u54a8\u8be2", null, 0L, O.a_2.X(14), null, K0.l_2.j, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 199686, 0, 131030,
            )
            val subtitleSize = O.a_2.X(11)
            l4_2.b(
                "\u6dfb\u52a0\u5fae\u4fe1\u83b7\u53d6\u4e13\u4e1a\u79fb\u6c11\u6cd5\u5f8b\u54a8\u8be2",
                null, g3_2.p(composer).s, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3078, 0, 131058,
            )
            // Two closes run back to back: first the text column, then the row. The calls that
            // follow are therefore children of the outer column.
            composer.endNode()
            composer.endNode()
            A.d_2.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 12f), composer, 6)
            val buttonShape = H.e_2.b(gap)
            val buttonColor = g3_2.p(composer).r
            val buttonModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
            // The content lambda is keyed -1455915161 around ComposableLambdas3(19). It is rebuilt
            // inside this body on each pass, and the fixed key keeps its stored slot stable.
            val buttonContent = composableLambda(composer, -1455915161, true, ComposableLambdas3(19))
            // callback is passed first, so this P3_2.c call triggers whatever the creator of the
            // index-9 instance supplied.
            P3_2.c(callback, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0f, 0.0f, null, null, buttonContent, composer, 48, 996)
            // hintSize is built with 8f and 12f, and it is used only by the last text.
            val hintSize = R3.a_2.e(emptyModifier, 8f, composer, 6, 12)
            l4_2.b(
                "\u6dfb\u52a0\u597d\u53cb\u8bf7\u5907\u6ce8\u300cILR Timer\u300d,\u4f1a\u66f4\u5feb\u901a\u8fc7\u5ba1\u6838 \ud83d\ude4f",
                null, g3_2.p(composer).s, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 3078, 0, 131058,
            )
            // This closes the outer column, the last node still open in this body.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
