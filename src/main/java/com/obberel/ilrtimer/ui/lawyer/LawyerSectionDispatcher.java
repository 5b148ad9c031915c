/*
 * Restart callback shared by five screens: invoke picks one by sectionIndex and calls it with the
 * force-bit changed flags, the captured MainViewModel, the composer and the captured a_2 action.
 * Index 0 is LawyerContactScreen, indexes 1 to 3 are the auto-add settings, bottom bar and support
 * screens, and any other value goes to the continuation screen. The two constructors take their
 * arguments in different orders, and the three-argument one always selects index 0.
 */
package com.obberel.ilrtimer.ui.lawyer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.BottomBarComposables;
import app.ui.screens.Continuations;
import app.ui.screens.UiUtils;
import app.state.MainViewModel;
import app.compose.support.UiSupportUtils;

import i4.z_2;
import v4.a_2;
import v4.n_2;

public final class LawyerSectionDispatcher implements n_2 {
	/**
	 * Set from the four-argument constructor, or fixed to 0 by the three-argument one.
	 */
	public final int sectionIndex;
	public final MainViewModel sectionData;
	public final a_2 sectionAction;
	public final int sectionChangedFlags;

	public LawyerSectionDispatcher(MainViewModel data, a_2 action, int changedFlags, int index) {
		sectionIndex = index;
		sectionData = data;
		sectionAction = action;
		sectionChangedFlags = changedFlags;
	}

	// Recomposes the screen chosen by sectionIndex with the caller's changed flags.
	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (sectionIndex) {
			case 0: {
				Composer composer = (Composer) p1;
				Integer integer = (Integer) p2;
				// getClass here only forces a null check on the second argument; the other
				// branches do the same through intValue, and a null throws in either case.
				integer.getClass();
				int i = RecomposeScopeImplKt.updateChangedFlags(this.sectionChangedFlags | 1);
				LawyerContactScreenKt.LawyerContactScreen(i, this.sectionData, composer, this.sectionAction);
				return z_2.a;
			}
			case 1: {
				Composer composer = (Composer) p1;
				Integer integer = (Integer) p2;
				integer.intValue();
				int i = RecomposeScopeImplKt.updateChangedFlags(this.sectionChangedFlags | 1);
				UiUtils.autoAddSettingsScreen(i, this.sectionData, composer, this.sectionAction);
				return z_2.a;
			}
			case 2: {
				Composer composer = (Composer) p1;
				Integer integer = (Integer) p2;
				integer.intValue();
				int i = RecomposeScopeImplKt.updateChangedFlags(this.sectionChangedFlags | 1);
				BottomBarComposables.bottomBarScreen(i, this.sectionData, composer, this.sectionAction);
				return z_2.a;
			}
			case 3: {
				Composer composer = (Composer) p1;
				Integer integer = (Integer) p2;
				integer.intValue();
				int i = RecomposeScopeImplKt.updateChangedFlags(this.sectionChangedFlags | 1);
				UiSupportUtils.supportScreen(i, this.sectionData, composer, this.sectionAction);
				return z_2.a;
			}
			// Any index other than 0 to 3, including negative ones, reaches this branch.
			default: {
				Composer composer = (Composer) p1;
				Integer integer = (Integer) p2;
				integer.intValue();
				int i = RecomposeScopeImplKt.updateChangedFlags(this.sectionChangedFlags | 1);
				Continuations.continuationScreen(i, this.sectionData, composer, this.sectionAction);
				return z_2.a;
			}
		}
	}

	public LawyerSectionDispatcher(a_2 action, MainViewModel data, int changedFlags) {
		sectionIndex = 0;
		sectionAction = action;
		sectionData = data;
		sectionChangedFlags = changedFlags;
	}
}
