/*
 * Holds four composable bodies, picked by variant, each run with a Composer and a changed bitmask.
 * Every body starts with the same skip test and calls trace start and end only while tracing is
 * on. Variant 0 works from calculationName with a fallback title, and variants 1 and 2 show the
 * visa or travel records of the calculation under a header that counts them. Any other variant
 * opens a row node with a weighted column node nested in it. Each variant except 0 needs a
 * non-null calculation, and every path returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ilr.DateFormats
import calculator.model.ILRCalculationRecord
import theme.AppColors

/**
 * Two-argument composable lambdas of the calculation detail and edit countdown screens;
 * [variant] selects which body runs.
 */
@OptIn(InternalComposeApi::class)
class CalculationDetailContentLambda(
    val calculation: ILRCalculationRecord?,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments arrive untyped: composerArg must be a Composer and changedArg a Number, or
     * the casts throw ClassCastException before any UI call is made.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping; for example changed 2 gives 2 and 3 = 2, so the group is skipped,
                // while changed 3 or 0 runs the body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The key and name go to the runtime only while a trace is active, and the
                    // matching traceEventEnd below must run on the same path so start and end stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            290762317, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous> (CalculationDetailScreen.kt:46)"
                        )
                    }
                    // The safe call lets this variant run without a record: a null calculation or
                    // a null name both fall back to the fixed title.
                    val title = calculation?.calculationName ?: "计算详情"
                    R.l4_2.b(
                        title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1025304313, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationDetailScreen.kt:79)"
                        )
                    }
                    // Unlike variant 0, this body needs a record: a null calculation throws
                    // NullPointerException here, so this variant must only be reached when a
                    // record exists.
                    val detail = calculation!!
                    // The header embeds the live list size, so three visa records give the suffix
                    // "(3)"; with an empty list only this header is emitted and the loop adds
                    // nothing.
                    R.l4_2.b(
                        "签证记录 (" + detail.visaRecords.size + ")", null, AppColors.header.value.toLong(), 0L, null,
                        K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034
                    )
                    // Records are emitted in list order, each making, in this order, a call with a
                    // 4f modifier, one with the visa type's serverValue and one with the formatted
                    // validity range.
                    for (record in detail.visaRecords) {
                        A.d_2.a(androidx.compose.foundation.layout.b_2.g(X.o_2.f, 4f), composer, 6)
                        R.l4_2.b(
                            record.visaType.serverValue, null, 0L, 0L, null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 196608, 0, 131038
                        )
                        // Both ends go through the same formatMedium call and are joined with an
                        // arrow, giving a string of the form validFrom → expiryDate.
                        val period = DateFormats.formatMedium(record.validFrom) + " → " +
                            DateFormats.formatMedium(record.expiryDate)
                        val fontSize = O.a_2.X(12)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -561618718, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                            )
                        }
                        // The composition local is read inside the loop, once per record, and its
                        // s field is passed along with the period; this trace pair is separate
                        // from the one around the whole branch.
                        val colorScheme = composer.consume(R.c0_2.a) as R.a0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        R.l4_2.b(
                            period, null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058
                        )
                    }
                    // Closes the trace opened at the top of this branch; the per-record trace
                    // pairs were already closed inside the loop.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -540667482, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.CalculationDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CalculationDetailScreen.kt:93)"
                        )
                    }
                    // Same non-null requirement as variant 1, here for the travel record list.
                    val detail = calculation!!
                    R.l4_2.b(
                        "出入境记录 (" + detail.travelRecords.size + ")", null, AppColors.header.value.toLong(), 0L, null,
                        K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034
                    )
                    // Each travel record yields its exit and entry dates, formatted and joined
                    // with an arrow, then a summary line built below.
                    for (record in detail.travelRecords) {
                        A.d_2.a(androidx.compose.foundation.layout.b_2.g(X.o_2.f, 4f), composer, 6)
                        R.l4_2.b(
                            DateFormats.formatMedium(record.exitDate) + " → " + DateFormats.formatMedium(record.entryDate),
                            null, 0L, 0L, null, K0.l_2.i,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038
                        )
                        // absenceDays() is worked out by the record itself; this body only formats
                        // the number.
                        val days = record.absenceDays()
                        // Fall back to the reason when no destination was entered
                        var place = record.destination
                        // Only an empty destination triggers the fallback: a destination of spaces
                        // is kept as it is, and if reason is empty too, place stays empty.
                        if (place.length == 0) {
                            place = record.reason
                        }
                        // For example 14 absence days with an empty destination and reason "work"
                        // give "14 天 · work".
                        val summary = "$days 天 · $place"
                        val fontSize = O.a_2.X(12)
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
                            summary, null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Reached for variant 3 and for any value not matched above; it reads
                // calculation.route, so it also needs a non-null record.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1449393198, changed, -1,
                            "com.obberel.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:176)"
                        )
                    }
                    // Row: route texts in a weighted column, followed by a surface
                    val verticalAlignment = X.c_2.p
                    val rowMeasurePolicy = A.U_2.a(A.k.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = X.a_2.c(composer, X.o_2.f)
                    val constructor = v0.j.b
                    // Without an applier no node can be attached, so invalidApplier is called
                    // before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This startReusableNode is balanced by the last endNode of the branch;
                    // createNode runs only when inserting for the first time, and useNode reuses
                    // the existing node on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = composer
                    val setMeasurePolicy = v0.j.f
                    // Each Updater.set writes its value to the node through the given setter, in a
                    // fixed order: measure policy, composition locals, key hash, then modifier.
                    Updater<v0.k>(rowComposer).set(rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = v0.j.e
                    Updater<v0.k>(rowComposer).set(localMap, setLocals)
                    val setCompositeKeyHash = v0.j.g
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs, so an unchanged hash is not written again on recomposition.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = v0.j.d
                    Updater<v0.k>(rowComposer).set(rowModifier, setModifier)
                    val weight = 1.0f
                    // With the constant weight 1.0 this check passes and the clamp on the next
                    // line keeps 1.0; a weight of zero or below would throw instead.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    // The element carries the weight and the flag true into the column's modifier
                    // built below, so the column takes its weighted share inside the row.
                    val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // The column repeats the row's node sequence with its own measure policy, key
                    // hash and locals, and is nested because the row node is still open.
                    val columnMeasurePolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = X.a_2.c(composer, weightElement)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The composer returned here receives the column's key hash and modifier,
                    // applied with the same setters captured for the row.
                    val columnComposer = A.a_2.g(composer, columnMeasurePolicy, setMeasurePolicy, columnLocalMap, setLocals)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash)
                    }
                    Updater<v0.k>(columnComposer).set(columnModifier, setModifier)
                    // Both calls with texts get the composer while the column node is open, so
                    // they land inside the column until endNode closes it.
                    val labelSize = O.a_2.X(11)
                    R.l4_2.b(
                        "永居路径", null, R.g3_2.p(composer).s, labelSize, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                    // Needs both calculation and its route: a null calculation throws
                    // NullPointerException here.
                    val descriptionZh = calculation!!.route.descriptionZh
                    val fontWeight = K0.l_2.j
                    R.l4_2.b(
                        descriptionZh, null, 0L, O.a_2.X(14), null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030
                    )
                    // Closing the column here makes the following call a sibling of the column
                    // inside the row rather than a child of it.
                    composer.endNode()
                    // Its content is ComposableLambdas.lambda17, passed as a value; no part of
                    // calculation is handed to this call.
                    R.P3_2.a(
                        null, R.g3_2.r(composer).a, R.g3_2.p(composer).r, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.lambda17, composer, 12582912, 121
                    )
                    // Closes the row node; the two endNode calls must stay balanced with the two
                    // startReusableNode calls above.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every variant, skipped or not, returns Unit.
        return Unit
    }
}
