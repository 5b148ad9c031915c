/*
 * Calls MiscHelpers.badgePill again with the count and time value it captured, so that the same
 * call can be repeated later with the same inputs.
 */
package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.MiscHelpers;

public final class ConfigComposable implements v4.n_2 {
    public final int count;
    public final long times;
    public final int changed;

    /**
     * The argument order differs from the field order: the second argument is the change flags and
     * the third is the time value.
     */
    public ConfigComposable(int count, int changed, long times) {
        this.count = count;
        this.times = times;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The flags that arrive on invoke are ignored, and the stored flags, with bit 0 ORed in,
        // go through updateChangedFlags instead.
        MiscHelpers.badgePill(count, times, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));

        return i4.z_2.a;
    }
}
