package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.BottomBarComposables;
import app.ui.screens.Continuations;

public final class ParamComposeLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final String first;
    public final String second;
    public final long number;
    /**
     * Both constructors use this slot. invoke casts it back to the type that matches kind, and
     * both fields are final and set together, so the runtime type and kind always agree.
     */
    public final Object callback;
    public final int changedFlags;

    public ParamComposeLambda(k0.e_2 callback, String first, String second, long number, int changedFlags) {
        this.kind = 1;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.number = number;
        this.changedFlags = changedFlags;
    }

    public ParamComposeLambda(String first, String second, long number, X.r_2 callback, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.number = number;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                X.r_2 modifier = (X.r_2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches pass the same two strings and number. Only the last object and its
                // position in the call differ: here it comes after the number, while bottomBarItem
                // takes it first.
                Continuations.infoRow(this.first, this.second, number, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                k0.e_2 icon = (k0.e_2) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BottomBarComposables.bottomBarItem(icon, this.first, this.second, number, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return i4.z_2.a;
    }
}
