/*
 * Replays a MiscHelpers.scoreCard call with a captured score, total, ratio, pass flag, limit and
 * best value when invoked with a Composer.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.MiscHelpers;

public final class NumberLambda implements v4.n_2 {
    public final int $score;
    public final int $total;
    public final double $ratio;
    public final boolean $passed;
    public final int $limit;
    /**
     * Boxed, so it may be null; invoke hands it to scoreCard as-is without any default
     * substitution.
     */
    public final Integer $best;
    public final int $changed;

    public NumberLambda(int score, int total, double ratio, boolean passed, int limit, Integer best, int changed) {
        this.$score = score;
        this.$total = total;
        this.$ratio = ratio;
        this.$passed = passed;
        this.$limit = limit;
        this.$best = best;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Integer num = this.$best;
        // The low bit OR-ed into $changed forces scoreCard to recompose rather than be skipped.
        MiscHelpers.scoreCard(this.$score, this.$total, this.$ratio, this.$passed, this.$limit, num, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return i4.z_2.a;
    }
}
