/*
 * Composable bodies for the lawyer contact screen, selected by contentIndex, where the type of
 * contentValue depends on the index. Index 1 calls R.z_2.b with lawyerLambda0 as its first
 * argument and, as its third, a remembered index-0 instance wrapping the same Function0. Index 0
 * passes that Function0 and lawyerLambda1 to g3_2.g. Any other index treats contentValue as an
 * AppLanguage and shows its flag and name through l4_2.b.
 */
package com.obberel.ilrtimer.ui.lawyer;

import R.g3_2;
import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obberel.ilrtimer.domain.model.AppLanguage;

import i4.z_2;
import v4.n_2;

public final class LawyerContentLambda implements n_2 {
	public final int contentIndex;
	/**
	 * A Function0 for indexes 0 and 1 and an AppLanguage otherwise; any other type makes the cast
	 * in invoke throw ClassCastException.
	 */
	public final Object contentValue;

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (contentIndex) {
		case 0: {
			Composer composer = (Composer) p1;
			Number integer = (Number) p2;
			if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(1209375130, integer.intValue(), -1,
							"com.obberel.ilrtimer.ui.lawyer.LawyerContactScreen.<anonymous>.<anonymous> (LawyerContactScreen.kt:138)");
				}

				g3_2.g
				((kotlin.jvm.functions.Function0) contentValue, null, false, null, LawyerScreenLambdas.lawyerLambda1, composer, 196608, 30);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			return z_2.a;
		}
			case 1: {
				Composer composer = (Composer) p1;
				Number integer = (Number) p2;
				if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					if (ComposerKt.isTraceInProgress() == true) {
						ComposerKt.traceEventStart(138595872, integer.intValue(), -1,
								"com.obberel.ilrtimer.ui.lawyer.LawyerContactScreen.<anonymous> (LawyerContactScreen.kt:136)");
					}

					// The remember key 1209375130 matches the trace key of the index-0 branch this
					// call creates, and that branch receives the same Function0.
					R.z_2.b
					(LawyerScreenLambdas.lawyerLambda0, null,
							ComposableLambdaKt.rememberComposableLambda
							(1209375130, true, new LawyerContentLambda((kotlin.jvm.functions.Function0) contentValue, 0), composer, 54),
							null, 0.0F, null, null, composer, 390, 250);

					if (ComposerKt.isTraceInProgress() == true) {
						ComposerKt.traceEventEnd();
					}
				}
				return z_2.a;
			}
			default: {
				Composer composer = (Composer) p1;
				int integer = ((Number) p2).intValue();
				AppLanguage language = (AppLanguage) contentValue;
				if ((integer & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1815120728, integer, -1,
								"com.obberel.ilrtimer.ui.lawyer.LanguagePicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LawyerContactScreen.kt:491)");
					}

					// The text passed is built from the flag, a two-space separator and the
					// display name; the remaining arguments are constants.
					l4_2.b
					(A.a_2.m(language.getFlag(), "  ", language.getDisplayName()),
							null, 0L, 0L, null, null, 0L, null,
							null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
					return z_2.a;
				}
				// Reached only when the body was skipped; both paths return the same z_2.a.
				return z_2.a;
			}
		}
	}

	public LawyerContentLambda(Object value, int index) {
		contentIndex = index;
		contentValue = value;
	}
}
