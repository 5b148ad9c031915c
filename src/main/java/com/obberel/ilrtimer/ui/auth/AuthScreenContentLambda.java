/*
 * Composable body for the snackbar host slot of several screens: each instance holds a
 * SnackbarHostState and an index, and invoke passes that state to g3_2.j. The index only chooses
 * the trace key and label reported while Compose tracing is on; indexes 0 to 3 cover the email
 * auth, email verification, forgot-password and phone auth screens, and any other value gets the
 * contact-us label.
 */
package com.obberel.ilrtimer.ui.auth;

import androidx.compose.material3.SnackbarHostState;
import R.g3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import i4.z_2;
import v4.n_2;

public final class AuthScreenContentLambda implements n_2 {
	public final int screenIndex;
	public final SnackbarHostState screenState;

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		// Every branch makes the same call with the same arguments, so adding a screen only needs
		// a new key and label.
		switch (screenIndex) {
		case 0: {
			Composer composer = (Composer) arg1;
			Number integer = (Number) arg2;
			// When the low two bits of the changed flags equal 2 and the composer reports it may
			// skip, the body is skipped and the previous output kept.
			if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				// The tracing calls come in pairs: traceEventStart runs only while tracing is on,
				// and the same check guards traceEventEnd afterward.
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-112179856, integer.intValue(), -1,
							"com.obberel.ilrtimer.ui.auth.EmailAuthScreen.<anonymous> (EmailAuthScreen.kt:86)");
				}
				g3_2.j(screenState, null, null, composer, 6, 6);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			return z_2.a;
		}
		case 1: {
			Composer composer = (Composer) arg1;
			Number integer = (Number) arg2;
			if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-1109205340, integer.intValue(), -1,
							"com.obberel.ilrtimer.ui.auth.EmailVerificationScreen.<anonymous> (EmailVerificationScreen.kt:67)");
				}

				g3_2.j(screenState, null, null, composer, 6, 6);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			return z_2.a;
		}
		case 2: {
			Composer composer = (Composer) arg1;
			Number integer = (Number) arg2;
			if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(-1006515735, integer.intValue(), -1,
							"com.obberel.ilrtimer.ui.auth.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:90)");
				}

				g3_2.j(screenState, null, null, composer, 6, 6);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			return z_2.a;
		}
		case 3: {
			Composer composer = (Composer) arg1;
			Number integer = (Number) arg2;
			if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(260024709, integer.intValue(), -1,
							"com.obberel.ilrtimer.ui.auth.PhoneAuthScreen.<anonymous> (PhoneAuthScreen.kt:70)");
				}

				g3_2.j(screenState, null, null, composer, 6, 6);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			return z_2.a;
		}
		// Any index other than 0 to 3, including negative ones, lands here and reports the
		// contact-us screen label.
		default: {
			Composer composer = (Composer) arg1;
			Number integer = (Number) arg2;
			if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(1365910462, integer.intValue(), -1,
							"com.obberel.ilrtimer.ui.profile.ContactUsScreen.<anonymous> (ContactUsScreen.kt:78)");
				}

				g3_2.j(screenState, null, null, composer, 6, 6);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}

			return z_2.a;
		}
		}
	}

	/**
	 * The constructor takes the state before the index.
	 */
	public AuthScreenContentLambda(SnackbarHostState state, int index) {
		screenIndex = index;
		screenState = state;
	}
}
