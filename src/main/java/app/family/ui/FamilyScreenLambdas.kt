/*
 * Supplies fixed pieces of UI content, namely list items, dialog button labels and icon-and-text
 * action rows, as property values that screens pass into lazy lists and buttons. Every value is
 * built by plainBody, which wraps a composable block in a PlainBody object and casts it back to
 * the composable lambda type. Callers therefore see an ordinary composable slot, while the object
 * is really a three-argument function. Two items take their inner content from lambdas held by
 * other caches, calling them with the current composer and 0.
 */
package app.family.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.AppCard
import minified.runWith
import theme.DangerColor
import theme.PrimaryColor

// Shared list item and button contents for the family home, profile detail and request screens.
object FamilyScreenLambdas {
	/**
	 * Each body is a plain Function3 ([PlainBody]), not a composable lambda: the Java caches
	 * (ProfileComposableCache ...) wrap these in composableLambdaInstance, which casts what it wraps
	 * to a function of arity 3, and a composable lambda there counts as one of arity 2.
	 */
	private class PlainBody<S>(private val content: @Composable S.() -> Unit) : (S, Composer, Int) -> Unit {
		/**
		 * The changed argument is never read, so no skipping based on it happens here; composer
		 * goes to runWith along with a block that runs content on scope.
		 */
		override fun invoke(scope: S, composer: Composer, changed: Int) = runWith(composer) { scope.content() }
	}

	/**
	 * The unchecked cast matches because the Compose compiler gives a composable lambda with
	 * receiver S an extra Composer and changed Int, the same three-argument shape PlainBody
	 * implements.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <S> plainBody(content: @Composable S.() -> Unit) = PlainBody(content) as @Composable S.() -> Unit

	val familyHomeIntroCard: @Composable LazyItemScope.() -> Unit = plainBody {
		// The card gets zero contentPadding, so any inner spacing must come from
		// FamilyComposableCache.lambda6, which is called directly with currentComposer and 0.
		AppCard(contentPadding = PaddingValues(0.dp)) { FamilyComposableCache.lambda6.invoke(androidx.compose.runtime.currentComposer, 0) }
	}

	/**
	 * A 24 dp tall spacer with no other content.
	 */
	val familyHomeFooterSpacer: @Composable LazyItemScope.() -> Unit = plainBody {
		Spacer(Modifier.height(24.dp))
	}

	/**
	 * This same text literal is reused as the dismiss label of the not-mine and delete dialogs.
	 */
	val familyProfileClaimDismissLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u53d6\u6d88")
	}

	val familyProfileNotMineConfirmLabel: @Composable RowScope.() -> Unit = plainBody {
		// Destructive confirm labels use DangerColor and the same weight value as the other
		// emphasized labels here.
		Text("\u786e\u8ba4\u62d2\u7edd", color = DangerColor, fontWeight = K0.l_2.j)
	}

	val familyProfileNotMineDismissLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u53d6\u6d88")
	}

	val familyProfileDeleteConfirmLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u6c38\u4e45\u5220\u9664", color = DangerColor, fontWeight = K0.l_2.j)
	}

	val familyProfileDeleteDismissLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u53d6\u6d88")
	}

	/**
	 * Non-destructive confirm labels use PrimaryColor instead.
	 */
	val familyProfileSelfExistsConfirmLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u67e5\u770b\u73b0\u6709\u6863\u6848", color = PrimaryColor, fontWeight = K0.l_2.j)
	}

	val familyProfileSelfExistsDismissLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u6211\u77e5\u9053\u4e86")
	}

	val familyProfileEditLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u4fee\u6539")
	}

	/**
	 * The icon has no contentDescription, so accessibility services skip it and the text carries
	 * the meaning; the row is a 16 dp icon, a 6 dp gap, then the text.
	 */
	val familyProfileNotMineAction: @Composable RowScope.() -> Unit = plainBody {
		Icon(B4.H_2.v(), contentDescription = null, modifier = Modifier.size(16.dp))
		Spacer(Modifier.width(6.dp))
		Text("\u4e0d\u662f\u6211\u7684\u6863\u6848")
	}

	val familyProfileDeleteAction: @Composable RowScope.() -> Unit = plainBody {
		// Unlike the not-mine row, the icon is tinted DangerColor to match its text.
		Icon(n0.c_2.E(), contentDescription = null, modifier = Modifier.size(16.dp), tint = DangerColor)
		Spacer(Modifier.width(6.dp))
		Text("\u5220\u9664\u6b64\u6863\u6848", color = DangerColor)
	}

	/**
	 * Section heading with 8 dp above and 4 dp below, styled like the primary labels.
	 */
	val familyProfileHeader: @Composable LazyItemScope.() -> Unit = plainBody {
		Text(
			"\u51fa\u5165\u5883\u8bb0\u5f55",
			modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
			color = PrimaryColor,
			fontWeight = K0.l_2.j,
		)
	}

	/**
	 * The card body is the empty-trips hint of the detail screen (ProfileComposableCache.lambda6).
	 */
	val familyProfileEmptyTripsCard: @Composable LazyItemScope.() -> Unit = plainBody {
		// Unlike the intro card, no contentPadding is passed, so AppCard's default padding
		// applies.
		AppCard { ProfileComposableCache.lambda6.invoke(androidx.compose.runtime.currentComposer, 0) }
	}

	val familyProfileClaimConfirmLabel: @Composable RowScope.() -> Unit = plainBody {
		Text("\u786e\u8ba4\u8ba4\u9886", color = PrimaryColor, fontWeight = K0.l_2.j)
	}

	/**
	 * Plain text with no style of its own, so the enclosing button decides color and weight.
	 */
	val familyRequestsRejectButton: @Composable RowScope.() -> Unit = plainBody {
		Text("\u62d2\u7edd")
	}

	val familyRequestsAcceptButton: @Composable RowScope.() -> Unit = plainBody {
		Text("\u63a5\u53d7")
	}

	val familyRequestsWithdrawButton: @Composable RowScope.() -> Unit = plainBody {
		// Smaller than the other labels at 12 sp, and it uses a different weight value (i rather
		// than j).
		Text("\u64a4\u56de", color = DangerColor, fontSize = 12.sp, fontWeight = K0.l_2.i)
	}
}
