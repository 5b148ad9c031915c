/*
 * Restart callback that the Compose runtime can call to re-run AuthScreensKt.EmailStep with the
 * label, value-change callback, enabled flag and action it captured.
 */
package com.obberel.ilrtimer.ui.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import i4.z_2;
import v4.a_2;
import v4.k;
import v4.n_2;

public final class AuthFieldContent implements n_2 {
	public final String fieldLabel;
	public final k fieldValueState;
	public final boolean fieldEnabled;
	public final a_2 fieldAction;
	public final int fieldChangedFlags;

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Composer composer = (Composer) arg1;
		((Integer) arg2).intValue();
		// OR-ing in 1 sets the force bit, so the restarted EmailStep call recomposes rather than
		// skipping; the incoming second argument is unboxed but otherwise ignored.
		int i = RecomposeScopeImplKt.updateChangedFlags(fieldChangedFlags | 1);
		// The k and a_2 values are cast to Kotlin Function1 and Function0, so whatever is stored
		// in them must implement those interfaces or the cast throws.
		AuthScreensKt.EmailStep(fieldLabel, (kotlin.jvm.functions.Function1) fieldValueState, fieldEnabled, (kotlin.jvm.functions.Function0) fieldAction, composer, i);
		return z_2.a;
	}

	public AuthFieldContent(String label, k valueState, boolean enabled, a_2 action, int changedFlags) {
		fieldLabel = label;
		fieldValueState = valueState;
		fieldEnabled = enabled;
		fieldAction = action;
		fieldChangedFlags = changedFlags;
	}
}
