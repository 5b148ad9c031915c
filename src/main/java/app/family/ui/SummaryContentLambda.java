package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.Continuations;

import com.obberel.ilrtimer.domain.model.FamilySummary;

public final class SummaryContentLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    /**
     * Must be a FamilySummary when kind is 0 and a String otherwise. The cast in invoke throws
     * ClassCastException on a mismatch.
     */
    public final Object summary;
    public final long extra;
    public final int changedFlags;

    public SummaryContentLambda(Object summary, long extra, int changedFlags, int kind) {
        this.kind = kind;
        this.summary = summary;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Flags and value are read into locals first. With stored flags 8, the card
                // receives updateChangedFlags(9).
                int flags = this.changedFlags;
                long value = this.extra;
                ((Integer) changedArg).intValue();
                Continuations.familySummaryCard((FamilySummary) this.summary, value, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                ((Integer) changedArg).intValue();
                Continuations.sectionTitle((String) this.summary, this.extra, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return i4.z_2.a;
    }
}
