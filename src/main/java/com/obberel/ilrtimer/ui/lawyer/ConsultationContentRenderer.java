/*
 * Restart callback that re-runs ServiceSelectionRowKt.ServiceSelectionRow with the captured
 * consultation service, flag and action when Compose recomposes that scope.
 */
package com.obberel.ilrtimer.ui.lawyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import i4.z_2;
import v4.a_2;
import v4.n_2;

public final class ConsultationContentRenderer implements n_2 {
	public final ConsultationService consultation;
	public final boolean consultationFlag;
	public final a_2 consultationAction;
	public final int consultationChangedFlags;

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Composer composer = (Composer) arg1;
		((Integer) arg2).intValue();
		// OR-ing in 1 forces the restarted call to recompose; the second argument is unboxed but
		// not used.
		int i = RecomposeScopeImplKt.updateChangedFlags(consultationChangedFlags | 1);
		// ServiceSelectionRow takes the flag before the service, the reverse of this constructor's
		// order, and the a_2 action must also be a Kotlin Function0 to pass the cast.
		ServiceSelectionRowKt.ServiceSelectionRow
		(consultationFlag, consultation, (kotlin.jvm.functions.Function0) consultationAction, composer, i);
		return z_2.a;
	}

	public ConsultationContentRenderer(ConsultationService cons, boolean flag, a_2 action, int flags) {
		consultation = cons;
		consultationFlag = flag;
		consultationAction = action;
		consultationChangedFlags = flags;
	}
}
