/*
 * Sets a shared Compose state holder to one of two tabs when invoked. Index 0 selects Calculator
 * and every other index selects Profile.
 */
package com.obberel.ilrtimer.ui.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectTabAction implements Function0 {
    public final int index;
    /**
     * Writing this state notifies its readers, so composables observing the selected tab recompose
     * after invoke.
     */
    public final MutableState selectedTab;
    public SelectTabAction(MutableState selectedTab, int index) {
        this.index = index;
        this.selectedTab = selectedTab;
    }
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.selectedTab.setValue(Tab.Calculator);
                return Unit.INSTANCE;
            default:
                this.selectedTab.setValue(Tab.Profile);
                return Unit.INSTANCE;
        }
    }
}
