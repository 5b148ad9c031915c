/*
 * Builds two composable bodies chosen by kind, both driven by two action functions passed in: kind
 * 0 draws an e-mail contact card, and any other kind draws a travel-history bar. The card nests
 * three layout nodes: an outer column, a row and a text column. Each node is started, given its
 * measure policy, local map, key hash and modifier, and closed with endNode in reverse order. In
 * the card, body goes to the icon-button call and content to the full-width button call. In the
 * travel-history bar, each action is cast to () -> Unit and wrapped in its own composable lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.profile

import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.composableLambda
import A.U_2
import R.P3_2
import R.a0_2
import R.c0_2
import R.g3_2
import R.l4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.lambdas.ScreenItemLambda
import theme.AppColors

/**
 * 个人资料
 */
@Suppress("UNCHECKED_CAST")
class ProfileContentLambda(val content: v4.a_2, val body: v4.a_2, val kind: Int) : v4.n_2 {

	/**
	 * Kind 0 selects the card and every other value selects the travel-history bar. Both paths
	 * return the same shared result value.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> invokeEmailCard(p1 as Composer, (p2 as Number).toInt())
			else -> invokeTravelHistory(p1 as Composer, (p2 as Number).toInt())
		}
		return i4.z_2.a
	}

	private fun invokeEmailCard(composer: Composer, composer2: Int) {
		// The body is skipped only when the low two flag bits equal 2 and the composer is
		// skipping.
		if ((composer2 and 3) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-468751804, composer2, -1,
					"com.example.ilrtimer.ui.profile.EmailCard.<anonymous> (ContactUsScreen.kt:163)")
			}
			val padding = 16f
			val modifier = X.o_2.f
			val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding)
			val columnArrangement = A.k.c
			val startAlignment = X.c_2.r
			val columnPolicy = A.t_2.a(columnArrangement, startAlignment, composer, 0)
			val i = composer.compoundKeyHash
			val mat3Modifier = composer.currentCompositionLocalMap
			val mat3Modifier1 = X.a_2.c(composer, paddedModifier)
			val nodeFactory = v0.j.b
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
			val columnComposer = composer
			val setMeasurePolicy = v0.j.f
			Updater<v0.k>(columnComposer).set(columnPolicy, setMeasurePolicy)
			val setLocalMap = v0.j.e
			Updater<v0.k>(columnComposer).set(mat3Modifier, setLocalMap)
			val setKeyHash = v0.j.g
			// The key hash is rewritten only on insertion or when the remembered hash differs from
			// the current one.
			if (columnComposer.inserting || columnComposer.rememberedValue() != i) {
				minified.l_2.o(i, columnComposer, i, setKeyHash)
			}
			val setModifier = v0.j.d
			Updater<v0.k>(columnComposer).set(mat3Modifier1, setModifier)

			// Row: leading icon, text column and icon button
			val centerVertically = X.c_2.p
			val rowPolicy = U_2.a(A.k.a, centerVertically, composer, 48)
			val i2 = composer.compoundKeyHash
			val rowLocalMap = composer.currentCompositionLocalMap
			val rowModifier = X.a_2.c(composer, modifier)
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
			// The second node, the row, is opened inside the outer column. The helper applies the
			// row policy and local map before the key hash and modifier are set.
			val rowComposer = A.a_2.h(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap)
			if (rowComposer.inserting || rowComposer.rememberedValue() != i2) {
				minified.l_2.o(i2, rowComposer, i2, setKeyHash)
			}
			Updater<v0.k>(rowComposer).set(rowModifier, setModifier)
			val circleShape = H.e_2.a
			// The accent colour is read once and used twice: to derive the circle's tint and as
			// the colour of the full-width button.
			val accent = AppColors.accent.value.toLong()
			val tint = e0.q_2.b(accent, 0.1f)
			P3_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 40f), circleShape, tint, 0L, 0.0f, 0.0f, null,
				ProfileComposableSingletons.leadingSurfaceContent, composer, 12582918, 120)
			val gap = 10f
			A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, gap), composer, 6)
			// The weight must be positive and is capped at Float.MAX_VALUE. With 1.0 it stays 1.0,
			// and fill makes the text column take the row width left between the circle and the
			// icon button.
			if (!(1.0f > 0.0)) {
				val message = minified.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
				throw IllegalArgumentException(message.toString())
			}
			val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)

			// Column with the two text lines
			val textColumnPolicy = A.t_2.a(columnArrangement, startAlignment, composer, 0)
			val i3 = composer.compoundKeyHash
			val textLocalMap = composer.currentCompositionLocalMap
			val textModifier = X.a_2.c(composer, element)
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
			// The third node, the text column, is nested in the row and holds the two text lines.
			val textComposer = A.a_2.g(composer, textColumnPolicy, setMeasurePolicy, textLocalMap, setLocalMap)
			if (textComposer.inserting || textComposer.rememberedValue() != i3) {
				minified.l_2.o(i3, textComposer, i3, setKeyHash)
			}
			Updater<v0.k>(textComposer).set(textModifier, setModifier)
			l4_2.b("电子邮箱", null, 0L, O.a_2.X(14), null, K0.l_2.j, 0L, null, null, 0L, 0,
				false, 0, 0, null, composer, 199686, 0, 131030)
			val smallSize = O.a_2.X(11)
			if (isTraceInProgress()) {
				traceEventStart(-561618718, 0, -1,
					"androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
			}
			// The secondary line takes the theme scheme's s colour, the same colour the countdown
			// rows use for their non-ready text.
			val colorScheme = composer.consume(c0_2.a) as a0_2
			if (isTraceInProgress()) {
				traceEventEnd()
			}
			l4_2.b("通常 1\u20132 个工作日内回复", null, colorScheme.s, smallSize,
				null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
			// Closes the text column, so the icon button that follows becomes the row's last
			// child.
			composer.endNode()
			val iconButtonContent = ProfileComposableSingletons.iconButtonContent
			// body is the action handed to the icon-button call, which shows the shared
			// iconButtonContent.
			g3_2.g(body, null, false, null, iconButtonContent, composer, 196608, 30)
			// Closes the row; the following element and button belong to the outer column.
			composer.endNode()
			A.d_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 12f), composer, 6)
			// The 10f gap value is reused here to build the button shape.
			val buttonShape = H.e_2.b(gap)
			val buttonModifier = androidx.compose.foundation.layout.c_2.d(
				androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
				46f
			)
			val lambda = composableLambda(composer, -189054075, true, ComposableLambdas3(18))
			// content is the action handed to the full-width button, whose label comes from
			// ComposableLambdas3 kind 18.
			P3_2.c(this.content, buttonModifier, false, buttonShape, accent, 0L, 0.0f, 0.0f, null, null, lambda,
				composer, 48, 996)
			// Closes the outer column, matching the first startReusableNode.
			composer.endNode()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		else {
			composer.skipToGroupEnd()
		}
	}

	private fun invokeTravelHistory(composer: Composer, composer2: Int) {
		val j = composer2

		if ((j and 3) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(1167355183, composer2, -1,
					"com.example.ilrtimer.ui.profile.TravelHistoryScreen.<anonymous> (TravelHistoryScreen.kt:74)")
			}
			// Both actions are cast to () -> Unit, so they must really be such functions. content
			// goes into ScreenContentLambda kind 24 and body into ScreenItemLambda kind 10, each
			// wrapped as its own composable lambda beside the shared title content.
			R.z_2.b(
				TravelHistorySingletons.titleContent,
				null,
				composableLambda(composer, -1408237271, true, com.obberel.ilrtimer.ui.auth.ScreenContentLambda(24, this.content as () -> Unit)),
				composableLambda(composer, -1078067424, true, ScreenItemLambda(10, this.body as () -> Unit)),
				0.0f,
				null,
				null,
				composer,
				3462,
				242
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		else {
			composer.skipToGroupEnd()
		}
	}

}
