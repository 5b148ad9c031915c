/*
 * Writes one fixed tab into a shared MutableState when invoked as a no-argument callback. Any
 * composable reading that state sees the new tab on its next recomposition.
 */
package com.obberel.ilrtimer.ui.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final MutableState tabState;
    public final Tab tab;
    public TabSelectAction(Tab tab, MutableState tabState) {
        this.tabState = tabState;
        this.tab = tab;
    }
    @Override
    public final Object invoke() {
        this.tabState.setValue(this.tab);
        return Unit.INSTANCE;
    }
}
