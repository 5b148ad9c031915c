package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.ResultCards;
import app.compose.support.UiSupportUtils;
import app.galvilio.ui.OfficialResources;
import app.ui.screens.BottomBarComposables;
import app.ui.screens.Continuations;
import app.ui.screens.MiscHelpers;

import com.obberel.ilrtimer.ui.absence.AbsenceCheckerScreenKt;

public final class ValueComposeLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    /**
     * Handed unchanged to whichever composable kind selects. This class never invokes it.
     */
    public final v4.a_2 content;
    public final int changedFlags;

    /**
     * Parameters come in the order content, flags, kind.
     */
    public ValueComposeLambda(v4.a_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Flags are adjusted once before the switch, so stored flags 6 reach every target as
        // updateChangedFlags(7).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) composerArg;
        // The cast runs before the switch, so a non-Integer argument throws ClassCastException
        // whatever the kind. A null fails only at the unboxing inside each case, which is still
        // before the composable is called.
        Integer num = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                num.intValue();
                Continuations.headerSection(this.content, composer, updateChangedFlags);
                break;
            case 1:
                num.intValue();
                OfficialResources.OfficialResourcesScreen(this.content, composer, updateChangedFlags);
                break;
            case 2:
                num.intValue();
                AbsenceCheckerScreenKt.EmptyState(this.content, composer, updateChangedFlags);
                break;
            case 3:
                num.intValue();
                Continuations.actionButton(this.content, composer, updateChangedFlags);
                break;
            case 4:
                num.intValue();
                Continuations.retryButton(this.content, composer, updateChangedFlags);
                break;
            case 5:
                num.intValue();
                MiscHelpers.helpCenterScreen(this.content, composer, updateChangedFlags);
                break;
            case 6:
                num.intValue();
                UiSupportUtils.DisabledHeroCard(this.content, composer, updateChangedFlags);
                break;
            case 7:
                num.intValue();
                UiSupportUtils.PermissionDeniedCard(this.content, composer, updateChangedFlags);
                break;
            case 8:
                num.intValue();
                UiSupportUtils.BackgroundUpgradeCard(this.content, composer, updateChangedFlags);
                break;
            case 9:
                num.intValue();
                ResultCards.resultCard(this.content, composer, updateChangedFlags);
                break;
            case 10:
                num.intValue();
                BottomBarComposables.bottomBarAction(this.content, composer, updateChangedFlags);
                break;
            case 11:
                num.intValue();
                BottomBarComposables.bottomBarMenu(this.content, composer, updateChangedFlags);
                break;
            // Takes kind 12 and every value outside 0 to 11, so an unexpected kind draws
            // bottomBarExtra instead of failing.
            default:
                num.intValue();
                BottomBarComposables.bottomBarExtra(this.content, composer, updateChangedFlags);
                break;
        }
        return i4.z_2.a;
    }
}
