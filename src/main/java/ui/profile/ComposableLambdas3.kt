/*
 * Emits small pieces of Compose UI into a Composer: literal text labels, calls that each take an
 * icon vector, and a few row, box and column layout nodes that hold such children. Eighteen shared
 * instances each carry a fixed index, and one dispatching invoke picks the branch for that index.
 * The caller passes the Composer as the first argument and the change bits as the second. Each
 * branch either skips its group or emits its content inside optional trace events, and then
 * returns one shared result value. Every branch that builds a layout node follows one fixed order:
 * start a reusable node, create or reuse it, write the measure policy, composition locals, key
 * hash and modifier, emit the children, then end the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.profile

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.invalidApplier
import A.U_2
import A.W_2
import R.O1_2
import R.a0_2
import R.c0_2
import R.l4_2
import theme.AppColors
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater

// Compiled composable lambdas of the profile screens; the index picks the content to emit.
class ComposableLambdas3(val index: Int) : v4.n_2 {
    /**
     * Each field is one long-lived instance fixed to an index from 0 to 17. Callers therefore hand
     * over the same object on every composition instead of allocating a new lambda, and the index
     * alone selects the branch that invoke runs.
     */
    companion object {
        val profileLogoutContent: ComposableLambdas3 = ComposableLambdas3(0)
        val savedRecordsTitle: ComposableLambdas3 = ComposableLambdas3(1)
        val savedRecordsEmptyIcon: ComposableLambdas3 = ComposableLambdas3(2)
        val savedRecordsDeleteLabel: ComposableLambdas3 = ComposableLambdas3(3)
        val savedRecordsDeleteButton: ComposableLambdas3 = ComposableLambdas3(4)
        val travelHistoryTitle: ComposableLambdas3 = ComposableLambdas3(5)
        val travelHistoryEmptyIcon: ComposableLambdas3 = ComposableLambdas3(6)
        val travelHistoryFilterLabel: ComposableLambdas3 = ComposableLambdas3(7)
        val travelHistoryAddButton: ComposableLambdas3 = ComposableLambdas3(8)
        val travelHistoryDeleteQuestion: ComposableLambdas3 = ComposableLambdas3(9)
        val travelHistoryDeleteButton: ComposableLambdas3 = ComposableLambdas3(10)
        val visaHistoryTitle: ComposableLambdas3 = ComposableLambdas3(11)
        val visaHistoryDeleteButton: ComposableLambdas3 = ComposableLambdas3(12)
        val visaHistoryEmptyIcon: ComposableLambdas3 = ComposableLambdas3(13)
        val visaHistoryAddButton: ComposableLambdas3 = ComposableLambdas3(14)
        val visaHistoryDeleteQuestion: ComposableLambdas3 = ComposableLambdas3(15)
        val visaHistoryAddRow: ComposableLambdas3 = ComposableLambdas3(16)
        val visaHistoryCurrentVisa: ComposableLambdas3 = ComposableLambdas3(17)
    }

    /**
     * Both arguments are untyped. Every branch casts p1 to Composer and p2 to Number, so any other
     * argument type throws ClassCastException before anything is emitted. The modifier and result
     * are read once here and shared by all branches. Every branch returns result, on the skip path
     * as well as the emit path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = X.o_2.f
        val result = i4.z_2.a
        // Indexes 0 to 18 each have their own branch. Any other value, negative ones included,
        // falls through to the else branch and is not rejected.
        when (this.index) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                // The previous output is kept only when the low two bits of changed equal 2 and
                // the composer reports that it may skip. For example, changed = 2 gives 2 and 3 =
                // 2, so a skipping composer jumps to the group end. Changed = 0 gives 0 and
                // changed = 3 gives 3, so in both cases the body runs even if skipping is allowed.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace events are opened only while tracing is active. Each guarded start is
                    // paired with a guarded end at the close of the branch, so an unconditional
                    // start or end added on its own would leave the trace events unbalanced.
                    if (isTraceInProgress()) {
                        traceEventStart(1644280878, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$ProfileScreenKt.lambda-7.<anonymous> (ProfileScreen.kt:212)")
                    }
                    val verticalAlignment = X.c_2.p
                    // The row measure policy is computed before the node is opened, because it is
                    // the first value written into the node after creation.
                    val rowPolicy: W_2 = U_2.a(A.k.a, verticalAlignment, composer, 48)
                    // The key hash and the composition-local map are captured from the current
                    // group before startReusableNode. The node created below then records the
                    // caller's context.
                    val compositeKeyHash: Int = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = X.a_2.c(composer, modifier)
                    val nodeFactory = v0.j.b
                    // A null applier means this composer cannot hold layout nodes, so
                    // invalidApplier is called before any node is started or created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This startReusableNode is matched by the endNode after the label further
                    // down. Every child emitted between the two calls is placed inside this row.
                    composer.startReusableNode()
                    // On first composition the node is created from the factory. On recomposition
                    // the existing node is reused, and the updaters that follow write only the
                    // values that changed.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer: Composer = composer
                    // The setters run in a fixed order: measure policy first, then the
                    // composition-local map, then the key hash, then the modifier. The other node
                    // branches keep the same sequence.
                    Updater<v0.k>(nodeComposer).set(rowPolicy, v0.j.f)
                    Updater<v0.k>(nodeComposer).set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    // The key hash is passed on only when the node is new or the remembered value
                    // differs from compoundKeyHash. An unchanged node on recomposition skips this
                    // call.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(nodeComposer).set(materializedModifier, v0.j.d)
                    // Logout icon vector, built once and cached
                    var logoutIcon: k0.e_2? = l6.l_2.m
                    // The static field starts null, so only the first run reaches this block.
                    // Later runs, from any instance of this class, reuse the vector stored at the
                    // end of the block.
                    if (logoutIcon == null) {
                        val iconBuilder = k0.d_2("Filled.Logout", false)
                        val fillType: Int = k0.A_2.a
                        val fill = e0.N(e0.q_2.b)
                        // The path calls are applied in exactly this order with these coordinates,
                        // in two groups that each end with path.g(). Reordering or editing any
                        // call changes the drawn shape.
                        val path = d6.o_2(1, false)
                        path.n(17.0f, 7.0f)
                        path.m(-1.41f, 1.41f)
                        path.l(18.17f, 11.0f)
                        path.j(8.0f)
                        path.s(2.0f)
                        path.k(10.17f)
                        path.m(-2.58f, 2.58f)
                        path.l(17.0f, 17.0f)
                        path.m(5.0f, -5.0f)
                        path.g()
                        path.n(4.0f, 5.0f)
                        path.k(8.0f)
                        path.r(3.0f)
                        path.j(4.0f)
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.s(14.0f)
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.k(8.0f)
                        path.s(-2.0f)
                        path.j(4.0f)
                        path.r(5.0f)
                        path.g()
                        // The finished path data is added to the builder together with the fill
                        // made above. Only after that is the vector built and written to the
                        // static field.
                        k0.d_2.a(iconBuilder, path.a, 0, fill)
                        logoutIcon = iconBuilder.b()
                        l6.l_2.m = logoutIcon
                    }
                    // A nested trace event wraps just the color-scheme lookup and sits inside the
                    // branch's own trace event.
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val localColorScheme = c0_2.a
                    // The scheme is read through composer.consume, so the value is the one current
                    // at composition time. A value of any other type would fail the cast to a0_2.
                    val colorScheme: a0_2 = composer.consume(localColorScheme) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The icon and the label below both take field w of a color scheme read from
                    // the same local, so they share one tint.
                    O1_2.b(logoutIcon, null, null, colorScheme.w, composer, 48, 4)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 12f), composer, 6)
                    // The label comes from a call that takes the composer and a fixed integer id,
                    // whereas the other text branches pass literal strings.
                    val logoutLabel: String = l6.l_2.A(composer, 2131755419)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    // The same local is consumed a second time instead of reusing colorScheme,
                    // inside its own nested trace event.
                    val labelColorScheme: a0_2 = composer.consume(localColorScheme) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    l4_2.b(logoutLabel, null, labelColorScheme.w, 0L, null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034)
                    // This endNode closes the row, and nothing emitted after it belongs to that
                    // row.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(448117285, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$SavedRecordsScreenKt.lambda-1.<anonymous> (SavedRecordsScreen.kt:67)")
                    }
                    // The text branch passes a literal and the composer, and leaves every other
                    // argument at 0L, null, 0 or false. Indexes 5, 9, 11 and 15 have the same
                    // shape with different literals.
                    l4_2.b("已保存的记录", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            2 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1644292326, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$SavedRecordsScreenKt.lambda-2.<anonymous> (SavedRecordsScreen.kt:70)")
                    }
                    // The icon call passes no second argument and no color (0L). Indexes 6 and 13
                    // repeat exactly this call.
                    O1_2.b(S2.a_2.q(), null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            3 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(124137679, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$SavedRecordsScreenKt.lambda-3.<anonymous> (SavedRecordsScreen.kt:113)")
                    }
                    // The delete vector is fetched on every run instead of being cached locally.
                    // Indexes 4, 10 and 12 repeat this branch body unchanged.
                    val deleteIcon: k0.e_2 = l6.l_2.o()
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme: a0_2 = composer.consume(c0_2.a) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The icon takes field s of the theme color scheme, so its tint follows the
                    // current theme instead of a fixed color.
                    O1_2.b(deleteIcon, "删除", null, colorScheme.s, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2143440275, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$SavedRecordsScreenKt.lambda-4.<anonymous> (SavedRecordsScreen.kt:165)")
                    }
                    // This body is identical to index 3; only the trace key differs.
                    val deleteIcon: k0.e_2 = l6.l_2.o()
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme: a0_2 = composer.consume(c0_2.a) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Like index 3, this call passes the literal text as its second argument and
                    // field s as its color.
                    O1_2.b(deleteIcon, "删除", null, colorScheme.s, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            5 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(522264555, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-1.<anonymous> (TravelHistoryScreen.kt:75)")
                    }
                    // The same one-literal text call as index 1, with a different string.
                    l4_2.b("出行记录", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(811611436, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-2.<anonymous> (TravelHistoryScreen.kt:78)")
                    }
                    // This is the same call as index 2, with no color and the flag pair 48 and 12.
                    O1_2.b(S2.a_2.q(), null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            7 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-582705539, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-3.<anonymous> (TravelHistoryScreen.kt:83)")
                    }
                    // The tint here is the fixed color AppColors.primary, converted to Long for
                    // the color parameter, and not a theme field. The literal text is passed as
                    // the second argument.
                    O1_2.b(x4.a_2.F(), "出入境速查", null, AppColors.primary.value.toLong(), composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            8 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(582268148, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-4.<anonymous> (TravelHistoryScreen.kt:94)")
                    }
                    // The icon call uses the fixed color e0.q_2.d and the flag 3120. Index 14
                    // differs only in its literal text.
                    O1_2.b(l6.d_2.p(), "添加出行", null, e0.q_2.d, composer, 3120, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            9 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(427887987, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-8.<anonymous> (TravelHistoryScreen.kt:177)")
                    }
                    // A literal text with default arguments, like the title branches.
                    l4_2.b("删除出行记录?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            10 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-506632033, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$TravelHistoryScreenKt.lambda-9.<anonymous> (TravelHistoryScreen.kt:237)")
                    }
                    // This body is identical to index 3 apart from its trace key.
                    val deleteIcon: k0.e_2 = l6.l_2.o()
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme: a0_2 = composer.consume(c0_2.a) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The color comes from field s of the scheme consumed just above.
                    O1_2.b(deleteIcon, "删除", null, colorScheme.s, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            11 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(455378559, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-1.<anonymous> (VisaHistoryScreen.kt:71)")
                    }
                    // The same one-literal text shape as index 1.
                    l4_2.b("签证历史", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            12 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1522639782, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-10.<anonymous> (VisaHistoryScreen.kt:194)")
                    }
                    // This body is the same as index 3; only the trace key differs.
                    val deleteIcon: k0.e_2 = l6.l_2.o()
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme: a0_2 = composer.consume(c0_2.a) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The same call and arguments as the delete icon in index 3.
                    O1_2.b(deleteIcon, "删除", null, colorScheme.s, composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            13 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1921027712, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-2.<anonymous> (VisaHistoryScreen.kt:74)")
                    }
                    // The same icon call as indexes 2 and 6.
                    O1_2.b(S2.a_2.q(), null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            14 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-300437688, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-3.<anonymous> (VisaHistoryScreen.kt:81)")
                    }
                    // This matches index 8, with its own literal text and the same fixed color
                    // e0.q_2.d.
                    O1_2.b(l6.d_2.p(), "添加签证", null, e0.q_2.d, composer, 3120, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            15 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1774838994, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-7.<anonymous> (VisaHistoryScreen.kt:141)")
                    }
                    // A literal text with all other arguments left at their defaults.
                    l4_2.b("删除签证记录?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            16 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1221753384, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-8.<anonymous> (VisaHistoryScreen.kt:167)")
                    }
                    // This node takes its policy from A.p_2.e, called with an alignment and false,
                    // in place of a row policy. The create-or-reuse and setter sequence after it
                    // matches the row branches exactly.
                    val boxPolicy: t0.N = A.p_2.e(X.c_2.j, false)
                    val compositeKeyHash: Int = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = X.a_2.c(composer, modifier)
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
                    val nodeComposer: Composer = composer
                    Updater<v0.k>(nodeComposer).set(boxPolicy, v0.j.f)
                    Updater<v0.k>(nodeComposer).set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(nodeComposer).set(materializedModifier, v0.j.d)
                    // The single child is emitted between startReusableNode and endNode, so it
                    // sits inside this node, tinted with AppColors.primary.
                    O1_2.b(O.d_2.O(), null, null, AppColors.primary.value.toLong(), composer, 3120, 4)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            17 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1980421495, changed, -1, "com.obberel.ilrtimer.ui.profile.ComposableSingletons\$VisaHistoryScreenKt.lambda-9.<anonymous> (VisaHistoryScreen.kt:183)")
                    }
                    // The size, color and weight are computed before the call and passed by
                    // position. The text's modifier comes from b_2.h applied to the shared
                    // modifier with 8 and 2.
                    val fontSize: Long = O.a_2.X(10)
                    val color: Long = AppColors.primary.value.toLong()
                    val fontWeight = K0.l_2.i
                    l4_2.b("当前签证", androidx.compose.foundation.layout.b_2.h(modifier, 8f, 2f), color, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            18 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-189054075, changed, -1, "com.obberel.ilrtimer.ui.profile.EmailCard.<anonymous>.<anonymous>.<anonymous> (ContactUsScreen.kt:188)")
                    }
                    // The row modifier is derived from the shared modifier and 1.0 before the node
                    // is opened, and this derived modifier is the one materialized below.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val verticalAlignment = X.c_2.p
                    // This row passes A.k.e and the flag 54, where the other rows pass A.k.a and
                    // 48.
                    val rowPolicy: W_2 = U_2.a(A.k.e, verticalAlignment, composer, 54)
                    val compositeKeyHash: Int = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = X.a_2.c(composer, rowModifier)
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
                    val nodeComposer: Composer = composer
                    Updater<v0.k>(nodeComposer).set(rowPolicy, v0.j.f)
                    Updater<v0.k>(nodeComposer).set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(nodeComposer).set(materializedModifier, v0.j.d)
                    val emailIcon: k0.e_2 = l6.d_2.z()
                    // One color value is reused for both the icon and the text, so the two always
                    // match.
                    val contentColor: Long = e0.q_2.d
                    O1_2.b(emailIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 16f), contentColor, composer, 3504, 0)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 8f), composer, 6)
                    val fontWeight = K0.l_2.i
                    l4_2.b("info@company.example", null, contentColor, O.a_2.X(14), null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
            else -> {
                val composer: Composer = p1 as Composer
                val changed: Int = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1455915161, changed, -1, "com.obberel.ilrtimer.ui.profile.WeChatCard.<anonymous>.<anonymous>.<anonymous> (ContactUsScreen.kt:231)")
                    }
                    // Two modifier calls are nested: c_2.c with 1.0 is applied first, and b_2.g
                    // with 14 wraps its result.
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 14f)
                    val verticalAlignment = X.c_2.p
                    val rowPolicy: W_2 = U_2.a(A.k.a, verticalAlignment, composer, 48)
                    val compositeKeyHash: Int = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = X.a_2.c(composer, rowModifier)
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
                    val nodeComposer: Composer = composer
                    // The setters are kept in locals because the nested column node below reuses
                    // the same measure-policy, local-map, key-hash and modifier setters.
                    val setMeasurePolicy = v0.j.f
                    Updater<v0.k>(nodeComposer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = v0.j.e
                    Updater<v0.k>(nodeComposer).set(localMap, setLocalMap)
                    val setCompositeKeyHash = v0.j.g
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = v0.j.d
                    Updater<v0.k>(nodeComposer).set(materializedModifier, setModifier)
                    // A weight of zero or less throws IllegalArgumentException with the value in
                    // the message. With the literal 1.0 the check passes.
                    if (!(1.0f > 0.0f)) {
                        val message: String = "invalid weight " + 1.0f + "; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weights above Float.MAX_VALUE are clamped to that value, so 1.0 is kept
                    // unchanged.
                    val weight: Float = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    // The weight element, with its fill flag set to true, becomes the column's
                    // modifier. The column therefore takes the row space left after the unweighted
                    // siblings are measured.
                    val weightElement: LayoutWeightElement = LayoutWeightElement(weight, true)
                    // Column holding the WeChat label and account id
                    val columnPolicy: A.v_2 = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    // The column reads its own key hash and local map here instead of reusing the
                    // row's values.
                    val columnKeyHash: Int = composer.compoundKeyHash
                    val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = X.a_2.c(composer, weightElement)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The column is a second node opened inside the open row. Its endNode follows
                    // the two texts, and the row's endNode comes last.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Instead of separate Updater calls, the policy and local map go to A.a_2.g
                    // together with their setters. The composer it returns is then used for the
                    // key-hash check and the modifier write.
                    val columnComposer: Composer = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(columnComposer).set(columnModifier, setModifier)
                    val labelFontSize: Long = O.a_2.X(11)
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme: a0_2 = composer.consume(c0_2.a) as a0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The caption takes field s of the theme scheme, the same field the delete
                    // icons use, at the smaller size computed above.
                    l4_2.b("微信号", null, colorScheme.s, labelFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    val accountFontWeight = K0.l_2.j
                    l4_2.b("example_wechat", null, 0L, O.a_2.X(16), null, accountFontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    // Closing the column here places the following icon and text back in the row,
                    // after the column.
                    composer.endNode()
                    val copyIcon: k0.e_2 = a.a_2.n()
                    val copyColor: Long = AppColors.primary.value.toLong()
                    // The icon and the text after it share copyColor from AppColors.primary. The
                    // icon also receives the literal text as its second argument.
                    O1_2.b(copyIcon, "复制", androidx.compose.foundation.layout.c_2.k(modifier, 20f), copyColor, composer, 432, 0)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 6f), composer, 6)
                    l4_2.b("复制", null, copyColor, O.a_2.X(13), null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    // This final endNode closes the outer row. startReusableNode and endNode each
                    // appear twice in this branch and must stay balanced.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return result
            }
        }
    }
}
