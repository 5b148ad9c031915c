/*
 * Replays one of two composables from stored arguments. Variant 0, set by the first constructor,
 * calls ValueDecoder.StatsHeroCard with the stats, count, flag and onClick. Variant 1, set by the
 * second constructor, calls UiUtils.resultBanner with the flag, the string, the count and the
 * practice state. The Object slots first and second hold different types per variant and are cast
 * back in invoke. The changed word given to invoke is dropped, and the stored one with bit 0 set
 * is passed instead.
 */
package app.galvilio.ui;

import app.compose.support.ValueDecoder;

import app.ui.screens.UiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.domain.model.LiukStats;

public final class StatsRecomposeLambda implements v4.n_2 {
    public final int variant;
    public final Object first;
    public final int count;
    public final boolean flag;
    public final Object second;
    public final int changed;

    public StatsRecomposeLambda(LiukStats liukStats, int count, boolean flag, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int changed) {
        this.variant = 0;
        this.first = liukStats;
        this.count = count;
        this.flag = flag;
        this.second = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                LiukStats liukStats = (LiukStats) this.first;
                kotlin.jvm.functions.Function0<kotlin.Unit> onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 forces StatsHeroCard to recompose even when its arguments are unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ValueDecoder.StatsHeroCard(liukStats, this.count, this.flag, onClick, composer, updatedFlags);
                break;
            default:
                // The second constructor stores the string in first and the state in second, and
                // resultBanner takes the flag before the string, unlike the field order.
                String str = (String) this.first;
                LiukPracticeUiState liukPracticeUiState = (LiukPracticeUiState) this.second;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiUtils.resultBanner(this.flag, str, this.count, liukPracticeUiState, composer2, updatedFlags2);
                break;
        }
        return i4.z_2.a;
    }

    public StatsRecomposeLambda(boolean flag, String str, int count, LiukPracticeUiState liukPracticeUiState, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.first = str;
        this.count = count;
        this.second = liukPracticeUiState;
        this.changed = changed;
    }
}
