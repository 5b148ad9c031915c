/*
 * Wraps one of two MainViewModel operations as a no-argument callback, picked by the index given
 * at construction. Index 0 starts a ClearAppDataCoroutine, and any other index calls
 * refreshTravels.
 */
package com.obberel.ilrtimer.ui.main;

import O5.y_2;

import app.state.ClearAppDataCoroutine;
import app.state.MainViewModel;

import androidx.lifecycle.P_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int index;
    public final MainViewModel viewModel;
    public RetryAction(MainViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                // launched in the view model's scope
                y_2.p(P_2.h(mainViewModel), null, null, new ClearAppDataCoroutine(mainViewModel, null, 5), 3);
                return Unit.INSTANCE;
            default:
                // Every index other than 0, negatives included, lands here and refreshes travels.
                this.viewModel.refreshTravels();
                return Unit.INSTANCE;
        }
    }
}
