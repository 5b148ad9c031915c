package app.family.ui;

import com.obberel.ilrtimer.domain.model.FamilyProfile;

public final class ProfileNameAction implements v4.a_2 {
    // Selects which branch runs; both pass the profile id on.
    public final int kind;
    public final v4.k onResult;
    public final FamilyProfile profile;

    public ProfileNameAction(v4.k onResult, FamilyProfile profile, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getId is read on every invoke, not once at construction.
                onResult.invoke(this.profile.getId());
                break;
            default:
                onResult.invoke(this.profile.getId());
                break;
        }
        return i4.z_2.a;
    }
}
