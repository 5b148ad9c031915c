/*
 * Draws one row of a countdown picker for a single calculation record: an icon, a weighted text
 * column and, when selected, a small tinted surface. The row and column nodes are emitted by hand.
 * Each node is started as reusable, created on first insertion or reused, and then given its
 * measure policy, local map, key hash and modifier through Updater before any children. The
 * selected flag chooses the icon, the icon colour and the extra surface. The record's days until
 * its window start choose the status text and its colour. The expanded flag is only forwarded to
 * LabelLambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.profile

import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.composableLambda
import A.U_2
import R.O1_2
import R.P3_2
import R.a0_2
import R.c0_2
import R.l4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ilr.DateFormats
import app.galvilio.ui.LabelLambda
import calculator.model.ILRCalculationRecord
import theme.AppColors

/**
 * All three values are read-only properties, so a different selection or record needs a new
 * instance.
 */
class CountdownPickerLambda(val selected: Boolean, val item: ILRCalculationRecord, val expanded: Boolean) :
		v4.n_2 {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		invoke(p1 as Composer, (p2 as Number).toInt())
		return i4.z_2.a
	}

	private operator fun invoke(composer: Composer, composer2: Int) {
		// The body is skipped only when the low two flag bits equal 2 and the composer is
		// skipping. Values such as 0 or 3 always run the body.
		if ((composer2 and 3) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-91683902, composer2, -1,
					"com.example.ilrtimer.ui.profile.CountdownPickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CountdownPickerScreen.kt:93)")
			}
			val arrangement = X.c_2.p
			val element = U_2.a(A.k.a, arrangement, composer, 48)
			val i = composer.compoundKeyHash
			val mat3Modifier = composer.currentCompositionLocalMap
			val modifier = X.o_2.f
			val mat3Modifier1 = X.a_2.c(composer, modifier)
			val nodeFactory = v0.j.b
			// A node cannot be attached without an applier, so invalidApplier is called before the
			// node is started.
			if (composer.applier == null) {
				invalidApplier()
			}
			// A new node is created only while the composer is inserting; on recomposition the
			// existing node is reused, keeping its state.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(nodeFactory)
			}
			else {
				composer.useNode()
			}
			val rowComposer = composer
			val setMeasurePolicy = v0.j.f
			Updater<v0.k>(rowComposer).set(element, setMeasurePolicy)
			val setLocalMap = v0.j.e
			Updater<v0.k>(rowComposer).set(mat3Modifier, setLocalMap)
			val setKeyHash = v0.j.g
			// The key hash is written only on first insertion or when the remembered hash differs,
			// which avoids a write on each recomposition.
			if (rowComposer.inserting || rowComposer.rememberedValue() != i) {
				minified.l_2.o(i, rowComposer, i, setKeyHash)
			}
			val setModifier = v0.j.d
			Updater<v0.k>(rowComposer).set(mat3Modifier1, setModifier)
			val selected = this.selected
			val icon = if (selected) l6.d_2.q() else S2.a_2.A()
			// The colour choice sits in its own replace group so the accent branch and the
			// theme-lookup branch keep separate slot groups. Selected rows use the accent colour
			// as a packed Long, and other rows read the theme colour scheme.
			composer.startReplaceGroup(-1320171270)
			val i2: Long
			if (selected) {
				i2 = AppColors.accent.value.toLong()
			}
			else {
				if (isTraceInProgress()) {
					traceEventStart(-561618718, 0, -1,
						"androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
				}
				val colorScheme = composer.consume(c0_2.a) as a0_2
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				i2 = colorScheme.s
			}
			composer.endReplaceGroup()
			O1_2.b(icon, null, null, i2, composer, 48, 4)
			A.d_2.a(androidx.compose.foundation.layout.c_2.o(12f), composer, 6)
			val weight = 1.0f
			// A weight must be positive and is capped at Float.MAX_VALUE. With the constant 1.0
			// the check passes and the weight stays 1.0, and the fill flag makes the text column
			// take the width left beside the icon.
			if (!(1.0f > 0.0)) {
				val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
				throw IllegalArgumentException(message.toString())
			}
			val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)

			// Column with the record name and the remaining-days line
			val element2 = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
			val i3 = composer.compoundKeyHash
			val mat3Modifier2 = composer.currentCompositionLocalMap
			val mat3Modifier3 = X.a_2.c(composer, weightElement)
			if (composer.applier == null) {
				invalidApplier()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(nodeFactory)
			}
			else {
				composer.useNode()
			}
			// Same node steps as the row. Here the measure policy and local map are set inside the
			// helper, and the key hash and modifier follow.
			val columnComposer = A.a_2.g(composer, element2, setMeasurePolicy, mat3Modifier2, setLocalMap)
			if (columnComposer.inserting || columnComposer.rememberedValue() != i3) {
				minified.l_2.o(i3, columnComposer, i3, setKeyHash)
			}
			Updater<v0.k>(columnComposer).set(mat3Modifier3, setModifier)
			val record = this.item
			val name = record.calculationName
			// A record with a null name shows a fixed placeholder title instead.
			val title = name ?: "未命名记录"
			val fontWeight = K0.l_2.i
			l4_2.b(
				title, null, 0L, O.a_2.X(14), null, fontWeight, 0L,
				null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030
			)
			A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 2f), composer, 6)
			// Days are counted from today's date. Zero or fewer means the window has opened, which
			// selects the ready text and the success colour; for example, 0 and -3 both give the
			// ready text, while 5 builds the countdown text from 5 and uses the theme colour.
			val elements = record.result.daysUntilWindowStart(DateFormats.today())
			val remaining = if (elements <= 0) "已可申请" else R3.a_2.k(elements, "还剩 ", " 天")
			val mat3Modifier4 = A.a_2.m(record.route.descriptionZh, " · ", remaining)
			val e = O.a_2.X(12)
			composer.startReplaceGroup(-1602805509)
			val value2: Long
			if (elements <= 0) {
				value2 = AppColors.success.value.toLong()
			}
			else {
				if (isTraceInProgress()) {
					traceEventStart(-561618718, 0, -1,
						"androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
				}
				val colorScheme = composer.consume(c0_2.a) as a0_2
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				value2 = colorScheme.s
			}
			composer.endReplaceGroup()
			l4_2.b(
				mat3Modifier4, null, value2, e, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
			)
			// Closes only the text column. The row is still open, so the surface below becomes its
			// last child.
			composer.endNode()
			composer.startReplaceGroup(-1320134702)
			// The surface is emitted only for the selected row. Its colour is derived from the
			// accent with 0.1, and its content is LabelLambda kind 1 carrying the expanded flag.
			if (selected) {
				P3_2.a(
					null, H.e_2.b(8f), e0.q_2.b(AppColors.accent.value.toLong(), 0.1f), 0L, 0.0f, 0.0f, null,
					composableLambda(composer, -1027558820, true, LabelLambda(1, this.expanded)),
					composer, 12583296, 121
				)
			}
			// Closes the replace group and the row node, then reports whether tracing is on
			if (minified.l_2.s(composer)) {
				traceEventEnd()
			}
		}
		else {
			composer.skipToGroupEnd()
		}
	}

}
