/*
 * Zero-argument callback that, when invoked, calls clearMessages on the captured AuthViewModel and
 * returns z_2.a; both switch branches make that same call, whatever actionIndex holds.
 */
package com.obberel.ilrtimer.ui.auth;

import i4.z_2;
import v4.a_2;

public final class AuthActionCallback implements a_2 {
	public final int actionIndex;
	public final AuthViewModel actionTarget;

	@Override
	public final Object invoke() {
		switch (actionIndex) {
		case 0: {
			actionTarget.clearMessages();
			break;
		}
		default: {
			actionTarget.clearMessages();
			break;
		}
		}

		return z_2.a;
	}

	public AuthActionCallback(AuthViewModel viewModel, int index) {
		actionIndex = index;
		actionTarget = viewModel;
	}
}
