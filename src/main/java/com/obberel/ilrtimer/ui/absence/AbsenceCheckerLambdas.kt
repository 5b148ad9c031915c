/*
 * Holds five Compose content lambdas in one class that picks its body by the index fixed at
 * construction. invoke casts its two arguments to a Composer and an Int flag word, then either
 * skips the group or runs the body for that index between traceEventStart and traceEventEnd.
 * Indexes 0, 1 and 3 each make a single call into l4_2.b or O1_2.b. Indexes 2 and 4 open a layout
 * node by hand, set its measure policy, locals, key hash and modifier, emit icon content into it
 * and close it. Every path returns z_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obberel.ilrtimer.ui.absence

import A.U_2
import A.W_2
import A.p_2
import R.O1_2
import R.l4_2
import X.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import i4.z_2
import t0.N
import theme.AppColors

/**
 * index selects the branch in invoke. Values 0 to 3 match their own cases, and any other value,
 * including the 4 used by lambda5, falls to the else branch.
 */
class AbsenceCheckerLambdas(@JvmField val index: Int) : v4.n_2 {
    /**
     * The class holds no state besides index, so one shared instance per index 0 to 4 is enough.
     */
    companion object {
        @JvmField
        val lambda1 = AbsenceCheckerLambdas(0)

        @JvmField
        val lambda2 = AbsenceCheckerLambdas(1)

        @JvmField
        val lambda3 = AbsenceCheckerLambdas(2)

        @JvmField
        val lambda4 = AbsenceCheckerLambdas(3)

        @JvmField
        val lambda5 = AbsenceCheckerLambdas(4)
    }

    /**
     * The arguments are untyped. The first must be a Composer and the second a Number, or the
     * casts throw ClassCastException.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (index) {
            0 -> {
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. For example, changed = 6 gives 6 and 3 = 2, so it can
                // skip, while changed = 1 gives 1 and the body runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing is paired: traceEventStart here and traceEventEnd after the content,
                    // both guarded by isTraceInProgress, with a distinct integer key in each
                    // branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -198660969, changed, -1,
                            "com.obberel.ilrtimer.ui.absence.ComposableSingletons\$AbsenceCheckerScreenKt.lambda-1.<anonymous> (AbsenceCheckerScreen.kt:127)"
                        )
                    }
                    // The whole branch is one l4_2.b call with a constant string and flag words 6,
                    // 0 and 131070. Its output never depends on outer values, so only the changed
                    // flags decide whether it reruns.
                    l4_2.b(
                        "\u51fa\u5165\u5883\u901f\u67e5", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1213043416, changed, -1,
                            "com.obberel.ilrtimer.ui.absence.ComposableSingletons\$AbsenceCheckerScreenKt.lambda-2.<anonymous> (AbsenceCheckerScreen.kt:130)"
                        )
                    }
                    // Branch 1 makes one O1_2.b call with the value of S2.a_2.q() and the flag
                    // words 48 and 12, reading no outer state.
                    O1_2.b(S2.a_2.q(), null, null, 0L, composer, 48, 12)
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
                            2005405082, changed, -1,
                            "com.obberel.ilrtimer.ui.absence.ComposableSingletons\$AbsenceCheckerScreenKt.lambda-3.<anonymous> (AbsenceCheckerScreen.kt:305)"
                        )
                    }
                    // 一行：图标、间距、提示文字
                    val verticalAlignment = X.c_2.p
                    // The row measure policy is built from A.k.a and the vertical alignment before
                    // the node opens, then stored on the node through Updater.set.
                    val measurePolicy: W_2 = U_2.a(A.k.a, verticalAlignment, composer, 48)
                    // The key hash and local map are captured before startReusableNode, so their
                    // values come from the enclosing group.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = X.o_2.f
                    // The result of X.a_2.c(composer, modifier) is stored on the node last, after
                    // the key hash has been handled.
                    val materialized: r_2 = X.a_2.c(composer, modifier)
                    val nodeFactory = v0.j.b
                    // No node can be emitted without an applier, so invalidApplier is called
                    // before any node work.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode below. createNode builds a
                    // new node from nodeFactory only while inserting; otherwise useNode takes the
                    // existing node at this slot.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, v0.j.f)
                    updater.set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    // The key hash is pushed to the node when inserting or when the remembered
                    // value differs from the current hash. For a reused node with an unchanged
                    // hash, the call is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, v0.j.d)
                    // The icon and the text share one tint taken from AppColors.success via
                    // value.toLong(), so they always match.
                    val icon = l6.d_2.q()
                    val tint = AppColors.success.value.toLong()
                    // The icon gets the modifier passed through c_2.k with 20f and flags 432.
                    // A.d_2.a then places a c_2.o(10f) value between icon and text.
                    O1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), tint, composer, 432, 0)
                    A.d_2.a(androidx.compose.foundation.layout.c_2.o(10f), composer, 6)
                    // Tint, O.a_2.X(13) and K0.l_2.i sit in the slots that branch 3 names color,
                    // fontSize and fontWeight. That is why the flag words here (199686, 131026)
                    // differ from branch 0 (6, 131070).
                    l4_2.b(
                        "\u6240\u9009\u8303\u56f4\u5185\u672a\u53d1\u73b0\u8d85\u51fa180\u5929\u7684\u6eda\u52a812\u4e2a\u6708\u7a97\u53e3",
                        null, tint, O.a_2.X(13), null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026
                    )
                    // endNode closes the row. Every call made since startReusableNode was emitted
                    // inside it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            792625287, changed, -1,
                            "com.obberel.ilrtimer.ui.absence.ComposableSingletons\$AbsenceCheckerScreenKt.lambda-4.<anonymous> (AbsenceCheckerScreen.kt:334)"
                        )
                    }
                    // Branch 3 opens no node of its own. It makes one l4_2.b call with the danger
                    // color, size O.a_2.X(11), weight K0.l_2.j, and a modifier from b_2.h applied
                    // to X.o_2.f with 10f and 4f.
                    val color = AppColors.danger.value.toLong()
                    val fontSize = O.a_2.X(11)
                    val fontWeight = K0.l_2.j
                    l4_2.b(
                        "\u2717 \u8d85\u6807", androidx.compose.foundation.layout.b_2.h(X.o_2.f, 10f, 4f), color, fontSize,
                        null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -989390994, changed, -1,
                            "com.obberel.ilrtimer.ui.absence.ComposableSingletons\$AbsenceCheckerScreenKt.lambda-5.<anonymous> (AbsenceCheckerScreen.kt:493)"
                        )
                    }
                    // 居中的盒子，内含一个图标
                    val measurePolicy: N = p_2.e(X.c_2.j, false)
                    // This uses the same node sequence as branch 2, but the policy comes from
                    // p_2.e with X.c_2.j and false, and the only content is one icon.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = X.o_2.f
                    val materialized: r_2 = X.a_2.c(composer, modifier)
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
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, v0.j.f)
                    updater.set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, v0.j.d)
                    // The icon uses l6.d_2.v() and the accent tint, sized with 18f instead of the
                    // 20f used in branch 2.
                    val icon = l6.d_2.v()
                    val tint = AppColors.accent.value.toLong()
                    O1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 18f), tint, composer, 432, 0)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every branch, whether skipped or run, falls through to this single return of z_2.a.
        return z_2.a
    }
}
