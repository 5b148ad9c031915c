package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.UiSupportUtils;
import app.ui.screens.Continuations;
import app.ui.screens.UiUtils;

public final class TextArgComposeLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    /**
     * Passed as is, so a null here reaches the composable unchanged.
     */
    public final String text;
    public final int changedFlags;

    public TextArgComposeLambda(int changedFlags, String text, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Computed once before the switch, so stored flags 0 become updateChangedFlags(1) for
        // whichever branch runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                Continuations.sectionHeader(composer, updateChangedFlags, this.text);
                break;
            case 1:
                UiSupportUtils.BulletRow(composer, updateChangedFlags, this.text);
                break;
            // Any kind other than 0 or 1 draws profileSectionHeader.
            default:
                UiUtils.profileSectionHeader(composer, updateChangedFlags, this.text);
                break;
        }
        return i4.z_2.a;
    }
}
