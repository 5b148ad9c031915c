package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.Continuations;

import com.obberel.ilrtimer.domain.model.FamilyProfile;

public final class FamilyProfileLambda implements v4.n_2 {
    public final FamilyProfile profile;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final v4.a_2 onClick;
    public final int changedFlags;

    public FamilyProfileLambda(FamilyProfile familyProfile, boolean flagOne, boolean flagTwo, v4.a_2 onClick, int changedFlags) {
        this.profile = familyProfile;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before updateChangedFlags, so stored flags 0 reach the card as
        // updateChangedFlags(1). The Integer argument is only type- and null-checked, and its
        // value is unused.
        Continuations.familyProfileCard(this.profile, flagOne, flagTwo, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return i4.z_2.a;
    }
}
