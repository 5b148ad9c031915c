package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.BottomBarComposables;
import app.ui.screens.UiUtils;

public final class TwoStringComposeLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final String first;
    public final String second;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: flags and kind come first, then the two strings.
     */
    public TwoStringComposeLambda(int changedFlags, int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is set before updateChangedFlags, so stored flags 2 are passed as
        // updateChangedFlags(3).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                BottomBarComposables.bottomBarLabel(this.first, this.second, composer, updateChangedFlags);
                break;
            default:
                UiUtils.miniStat(this.first, this.second, composer, updateChangedFlags);
                break;
        }
        return i4.z_2.a;
    }
}
