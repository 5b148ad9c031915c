/*
 * Zero-argument callback whose behaviour depends on actionIndex: indexes 0 and 1 set the dialog
 * state to false and then invoke the wrapped a_2 callback, while any other index stores the target
 * ConsultationService in that state.
 */
package com.obberel.ilrtimer.ui.lawyer;

import androidx.compose.runtime.MutableState;

import i4.z_2;
import v4.a_2;

public final class LawyerDismissAction implements a_2 {
	public final int actionIndex;
	public final Object actionTarget;
	public final MutableState dialogState;

	@Override
	public final Object invoke() {
		switch (actionIndex) {
		case 0: {
			a_2 action = (a_2) actionTarget;
			// The state is set to false before the callback runs, so the callback already sees it
			// false.
			dialogState.setValue(Boolean.FALSE);
			action.invoke();
			break;
		}
		case 1: {
			a_2 action = (a_2) actionTarget;
			dialogState.setValue(Boolean.FALSE);
			action.invoke();
			break;
		}
		default: {
			ConsultationService service = (ConsultationService) actionTarget;
			dialogState.setValue(service);
			break;
		}
		}

		return z_2.a;
	}

	public LawyerDismissAction(Object target, MutableState state, int index) {
		actionIndex = index;
		actionTarget = target;
		dialogState = state;
	}
}
