/*
 * Replays a PracticeComposables.practiceModeCard call for one LiukPracticeMode when invoked with a
 * Composer. It carries whether the card is enabled and selected, its modifier and its click
 * action, and it passes them in the order they were captured.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode;

import app.compose.support.PracticeComposables;

public final class PracticeModeLambda implements v4.n_2 {
    public final LiukPracticeMode $mode;
    public final boolean $enabled;
    public final boolean $selected;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Handed through unchanged to practiceModeCard, so any click on the replayed card runs this
     * same action.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $onClick;
    public final int $changed;

    public PracticeModeLambda(LiukPracticeMode mode, boolean enabled, boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int i) {
        this.$mode = mode;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        LiukPracticeMode liukPracticeMode = this.$mode;
        boolean z = this.$enabled;
        boolean z2 = this.$selected;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = this.$onClick;
        // updateChangedFlags is given $changed with its low bit set, which tells Compose to
        // recompose the card instead of skipping it.
        PracticeComposables.practiceModeCard(liukPracticeMode, z, z2, modifier, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return i4.z_2.a;
    }
}
