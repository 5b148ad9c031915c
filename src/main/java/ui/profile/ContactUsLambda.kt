/*
 * Supplies the composable bodies of a contact screen, chosen by kind. Kinds 0 and 1 are lazy-list
 * item bodies that each wrap a card, and any other kind is the screen content that receives
 * padding values and builds a lazy list. Every body follows the same steps: widen the changed
 * flags, skip when nothing changed, and otherwise cache click handlers in the composer's
 * remembered slots before emitting the card or list. The list content comes from ScreenLambda with
 * kind 8. The kind 0 card renders ProfileContentLambda with kind 0 and passes it the two
 * remembered handlers.
 */
package ui.profile

import R.D3
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ui.compose.ScreenLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.ui.screens.BottomBarComposables
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda

/**
 * context, navigator and service are captured into every handler and content lambda built below,
 * while kind is fixed at construction and picks the branch on every call.
 */
@Suppress("UNCHECKED_CAST")
class ContactUsLambda(
	val context: Context,
	val navigator: O5.w_2,
	val service: D3,
	val kind: Int
) : v4.o_2 {

	/**
	 * The arguments arrive untyped, and each branch casts them to the types its body needs. A kind
	 * that does not match the caller's arguments fails with ClassCastException, and the flag
	 * argument is read through Number.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (kind) {
			0 -> invokeFirstItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
			1 -> invokeSecondItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
			else -> invokeContent(p1 as A.O_2, p2 as Composer, (p3 as Number).toInt())
		}
		return i4.z_2.a
	}

	private fun invokeContent(paddingValues: A.O_2, composer: Composer, composer2: Int) {
		var j = composer2
		// When mask 6 is zero, the caller did not report whether paddingValues changed, so the
		// composer compares it and records 4 for changed or 2 for unchanged.
		if ((j and 6) == 0) {
			j = j or (if (composer.changed(paddingValues)) 4 else 2)
		}
		// The body is skipped only when the masked flags equal 18 and the composer is skipping.
		// For example, flags of 2 give 2 and 19 = 2, which is not 18, so the body still runs.
		if ((j and 19) != 18 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(1788398215, j, -1,
					"com.example.ilrtimer.ui.profile.ContactUsScreen.<anonymous> (ContactUsScreen.kt:80)")
			}
			val mat3Modifier = androidx.compose.foundation.layout.b_2.f(
				androidx.compose.foundation.layout.c_2.b,
				paddingValues
			)
			val arrangement = A.k.g(14f)
			val padding = 16f
			val contentPadding = A.P_2(padding, padding, padding, padding)
			composer.startReplaceGroup(-1038048741)
			// The list content is rebuilt only when the context or navigator instance changed or
			// no value is stored yet; otherwise the same lambda object is reused across
			// recompositions.
			val elements = composer.changedInstance(this.context) or composer.changedInstance(this.navigator)
			var elements2 = composer.rememberedValue()
			if (elements || elements2 === Composer.Empty) {
				elements2 = ScreenLambda(this.context, this.navigator, this.service, 8)
				composer.updateRememberedValue(elements2)
			}
			val content = elements2 as Function1<androidx.compose.foundation.lazy.LazyListScope, Any?>
			composer.endReplaceGroup()
			a.a_2.a(mat3Modifier, null, contentPadding, arrangement, null, null, false, content, composer, 24960, 234)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		else {
			composer.skipToGroupEnd()
		}
	}

	private fun invokeFirstItem(paddingValues: LazyItemScope, composer: Composer, composer2: Int) {
		var j = composer2

		if ((j and 6) == 0) {
			j = j or (if (composer.changed(paddingValues)) 4 else 2)
		}
		if ((j and 19) != 18 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-574768420, j, -1,
					"com.example.ilrtimer.ui.profile.ContactUsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactUsScreen.kt:88)")
			}
			composer.startReplaceGroup(1067838906)
			// (j and 14) == 4 means the item scope was recorded as changed. Because the first
			// handler captures that scope, it is rebuilt in that case as well as on a new context
			// or navigator.
			val mat3Modifier = (((j and 14) == 4) or composer.changedInstance(this.context)
			) or composer.changedInstance(this.navigator)
			var mat3Modifier1 = composer.rememberedValue()
			if (mat3Modifier || mat3Modifier1 === Composer.Empty) {
				mat3Modifier1 = ContactClickLambda(paddingValues, this.context, this.navigator, this.service)
				composer.updateRememberedValue(mat3Modifier1)
			}
			val firstAction = mat3Modifier1 as v4.a_2
			composer.endReplaceGroup()
			composer.startReplaceGroup(1067856184)
			val mat3Modifier2 = composer.changedInstance(this.context) or composer.changedInstance(this.navigator)
			var mat3Modifier3 = composer.rememberedValue()
			if (mat3Modifier2 || mat3Modifier3 === Composer.Empty) {
				mat3Modifier3 = ContactClickLambda(this.context, this.navigator, this.service, 1)
				composer.updateRememberedValue(mat3Modifier3)
			}
			val secondAction = mat3Modifier3 as v4.a_2
			composer.endReplaceGroup()
			// ProfileContentLambda with kind 0 draws the e-mail card, taking firstAction as its
			// content action and secondAction as its body action.
			minified.runWith(composer) { BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) { (ProfileContentLambda(firstAction, secondAction, 0) as (Composer, Int) -> Any?)(currentComposer, 0) } }
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		else {
			composer.skipToGroupEnd()
		}
	}

	private fun invokeSecondItem(paddingValues: LazyItemScope, composer: Composer, composer2: Int) {
		val j = composer2

		// Only mask 17 is tested here because this body never reads its scope argument, so its
		// changed bits are not widened first.
		if ((j and 17) != 16 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-709351109, j, -1,
					"com.example.ilrtimer.ui.profile.ContactUsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactUsScreen.kt:109)")
			}
			composer.startReplaceGroup(1067866370)
			var mat3Modifier = composer.changedInstance(this.context)
			mat3Modifier = mat3Modifier or composer.changedInstance(this.navigator)
			var mat3Modifier1 = composer.rememberedValue()
			if (mat3Modifier || mat3Modifier1 === Composer.Empty) {
				mat3Modifier1 = ContactClickLambda(this.context, this.navigator, this.service, 2)
				composer.updateRememberedValue(mat3Modifier1)
			}
			val action = mat3Modifier1 as v4.a_2
			composer.endReplaceGroup()
			// The remembered handler is cast to () -> Unit for ScreenContentLambda kind 9, so it
			// must really be such a function or the cast fails.
			minified.runWith(composer) { BottomBarComposables.card(contentPadding = PaddingValues(0.dp)) { ScreenContentLambda(9, action as () -> Unit)(currentComposer, 0) } }
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		else {
			composer.skipToGroupEnd()
		}
	}

}
