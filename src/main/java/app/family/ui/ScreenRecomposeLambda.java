package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.UiSupportUtils;
import app.ui.screens.BottomBarComposables;
import app.ui.screens.Continuations;

import com.obberel.ilrtimer.ui.auth.AuthScreensKt;
import com.obberel.ilrtimer.ui.lawyer.LawyerContactScreenKt;

public final class ScreenRecomposeLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final int changedFlags;

    /**
     * kind is final, so a given instance always draws the same composable.
     */
    public ScreenRecomposeLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Setting bit 0 first means stored flags 2 reach the callee as updateChangedFlags(3).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                Continuations.loadingScreen(composer, updateChangedFlags);
                break;
            case 1:
                AuthScreensKt.DoneStep(composer, updateChangedFlags);
                break;
            case 2:
                LawyerContactScreenKt.ServiceCommitmentCard(composer, updateChangedFlags);
                break;
            case 3:
                LawyerContactScreenKt.ServiceHighlightsCard(composer, updateChangedFlags);
                break;
            case 4:
                LawyerContactScreenKt.HeroSection(composer, updateChangedFlags);
                break;
            case 5:
                Continuations.settingsScreen(composer, updateChangedFlags);
                break;
            case 6:
                Continuations.notificationsScreen(composer, updateChangedFlags);
                break;
            case 7:
                Continuations.dashboardScreen(composer, updateChangedFlags);
                break;
            case 8:
                UiSupportUtils.PrivacyCard(composer, updateChangedFlags);
                break;
            case 9:
                UiSupportUtils.FeatureBulletCard(composer, updateChangedFlags);
                break;
            case 10:
                Continuations.onboardingScreen(composer, updateChangedFlags);
                break;
            case 11:
                BottomBarComposables.bottomBar(composer, updateChangedFlags);
                break;
            // Covers kind 12 and every value outside 0 to 11, including negatives, so an
            // out-of-range kind draws bottomBarHost rather than failing.
            default:
                BottomBarComposables.bottomBarHost(composer, updateChangedFlags);
                break;
        }
        return i4.z_2.a;
    }
}
