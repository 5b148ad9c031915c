/*
 * Restart lambda for BottomBarComposables.calculationResultContent. It keeps every argument of one
 * call plus that call's changed mask, and when invoked with a Composer it replays the call with
 * the same values.
 */
package app.ui.lambdas;

import app.ui.screens.BottomBarComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import calculator.model.CalculationResult;

import java.util.List;

public final class ParamsRecomposeLambda implements v4.n_2 {
    public final CalculationResult config;
    public final List items;
    public final boolean enabled;
    public final List options;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedFlags;

    /**
     * The arguments are stored unchanged. The second list becomes options and is passed after
     * items and before the enabled flag.
     */
    public ParamsRecomposeLambda(CalculationResult calculationResult, List list, List list2, boolean z, kotlin.jvm.functions.Function1 callback1, kotlin.jvm.functions.Function0 clickAction, int i) {
        this.config = calculationResult;
        this.items = list;
        this.options = list2;
        this.enabled = z;
        this.onSelect = callback1;
        this.onDismiss = clickAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved mask gets bit 0 set by the OR before updateChangedFlags runs, and the int from
        // obj2 is ignored.
        BottomBarComposables.calculationResultContent(this.config, this.items, this.options, this.enabled, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return i4.z_2.a;
    }
}
