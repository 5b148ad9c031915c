/*
 * Holds five composable bodies taking a scope, a Composer and a changed bitmask, picked by
 * variant. Variant 0 passes the record and today's date to UiSupportUtils.ResultHeroForRecord.
 * Variants 1, 2 and any value not matched wrap a remembered CalculationDetailContentLambda of
 * variant 1, 2 or 3 in BottomBarComposables.section, under the same key that lambda traces with.
 * Variant 3 alone reads its scope, as padding values, and picks between a box for a null
 * calculation and a call with a content lambda cached in the composer. Every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.support.UiSupportUtils
import app.ilr.DateFormats
import app.compose.ComposeLambda as ListContentLambda
import app.ui.screens.BottomBarComposables
import calculator.model.ILRCalculationRecord
import kotlinx.datetime.LocalDate
import minified.runWith

/**
 * Three-argument lambdas of the calculation detail and edit countdown screens;
 * [variant] selects which body runs.
 */
class CalculationDetailItemLambda(
    val calculation: ILRCalculationRecord?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This skip test looks at bits 0 and 4: changed 16 gives 16 and 0x11 = 16 and
                // skips if the composer is skipping, while 17 gives 17 and runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            198278024, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationDetailScreen.kt:63)"
                        )
                    }
                    // The date is read on every run of the body and is not remembered, so it
                    // follows the current day on each recomposition.
                    val today: LocalDate = DateFormats.today()
                    // Needs a non-null calculation: null throws NullPointerException before the
                    // call.
                    UiSupportUtils.ResultHeroForRecord(calculation!!, today, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1902125904, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationDetailScreen.kt:78)"
                        )
                    }
                    // The key -1025304313 matches the trace key of CalculationDetailContentLambda
                    // variant 1, and the remembered lambda is invoked with changed 0 inside the
                    // section.
                    runWith(composer) { BottomBarComposables.section { rememberComposableLambda(-1025304313, true, CalculationDetailContentLambda(calculation, 1))(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1908204561, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationDetailScreen.kt:92)"
                        )
                    }
                    // Same pattern as variant 1, here with key -540667482 and the travel-record
                    // body of CalculationDetailContentLambda.
                    runWith(composer) { BottomBarComposables.section { rememberComposableLambda(-540667482, true, CalculationDetailContentLambda(calculation, 2))(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            3 -> {
                // Only this variant uses its first argument; it is cast to A.O_2 and passed into
                // the modifier calls of both branches.
                val paddingValues = scope as A.O_2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When the caller gave no information on the padding (bits 1 and 2 both clear),
                // the composer compares it: 4 if it changed, 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Skips when bits 1 and 4 are set and bit 0 is clear; for example changed 16 with
                // unchanged padding becomes 18, and 18 and 0x13 = 18 skips, while changed padding
                // gives 20, and 20 and 0x13 = 16 runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1723639396, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous> (CalculationDetailScreen.kt:51)"
                        )
                    }
                    // The replace group is ended once on each path: after the box in the null
                    // branch, and at once in the other branch before it opens its own remember
                    // group.
                    composer.startReplaceGroup(1617590607)
                    // Copying the property to a local lets the null check smart-cast it for the
                    // else branch.
                    val calculation = this.calculation
                    if (calculation == null) {
                        // Centered box with a "not found" message
                        val boxModifier = androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.b,
                            paddingValues
                        )
                        val measurePolicy = A.p_2.e(X.c_2.j, false)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = X.a_2.c(composer, boxModifier)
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
                        val boxComposer = Updater<v0.k>(composer)
                        boxComposer.set(measurePolicy, v0.j.f)
                        boxComposer.set(localMap, v0.j.e)
                        val setCompositeKeyHash = v0.j.g
                        // As elsewhere, the key hash is written only on insertion or when it
                        // differs from the remembered one.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        boxComposer.set(materialized, v0.j.d)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                            )
                        }
                        val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        R.l4_2.b(
                            "未找到该计算", null, colorScheme.s, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                        )
                        // Closes the box node; the trace ends before the group does, so the null
                        // branch finishes tracing inside the replace group.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.endReplaceGroup()
                        val result = calculation.result
                        val listModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.b_2.f(
                                androidx.compose.foundation.layout.c_2.b,
                                paddingValues
                            ), 16f, 0.0f, 2
                        )
                        val verticalArrangement = A.k.g(10f)
                        val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 12f, 1)
                        composer.startReplaceGroup(1617610267)
                        // Uses or rather than || so both changedInstance calls run every time and
                        // each reads and updates its own slot; the content is rebuilt when either
                        // instance differs or the slot still holds Composer.Empty on first
                        // composition.
                        val invalid = composer.changedInstance(calculation) or composer.changedInstance(result)
                        var content = composer.rememberedValue()
                        if (invalid || content === Composer.Empty) {
                            // The cached content holds result and calculation, which is why a new
                            // instance of either forces a new one.
                            content = ListContentLambda(3, result, calculation)
                            composer.updateRememberedValue(content)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val listContent = content as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        // Gets the padded modifier with 16f, the 12f content padding, the 10f
                        // arrangement and the cached content lambda built above.
                        a.a_2.a(
                            listModifier, null, contentPadding, verticalArrangement, null, null, false,
                            listContent, composer, 24960, 234
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            }

            else -> {
                // Handles every value other than 0 to 3.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -213068759, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:175)"
                        )
                    }
                    // Wraps CalculationDetailContentLambda variant 3, which reaches that class's
                    // else branch; the key -1449393198 matches that branch's trace key.
                    runWith(composer) { BottomBarComposables.section { rememberComposableLambda(-1449393198, true, CalculationDetailContentLambda(calculation, 3))(currentComposer, 0) } }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // All paths return Unit, whether the body ran or was skipped.
        return Unit
    }
}
