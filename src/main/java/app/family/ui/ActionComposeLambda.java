/*
 * Stores the arguments of one composable call so it can be replayed later. invoke takes a Composer
 * and an Integer, then passes the stored target, arg and adjusted flags to actionRow, MoreSetsCard
 * or progressIndicator, depending on kind.
 */
package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.ValueDecoder;
import app.ui.screens.Continuations;
import app.ui.screens.UiUtils;

public final class ActionComposeLambda implements v4.n_2 {
    // Selects which composable call this lambda forwards to.
    public final int kind;
    public final int arg;
    public final Object target;
    public final int changedFlags;

    public ActionComposeLambda(int arg, int changedFlags, Object target, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // Bit 0 is set before updateChangedFlags, so stored flags 6 become
                // updateChangedFlags(7). The target must be a v4.a_2 here, or the cast throws
                // ClassCastException.
                Continuations.actionRow((v4.a_2) this.target, (Composer) composerArg, this.arg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ((Integer) changedArg).intValue();
                ValueDecoder.MoreSetsCard((v4.a_2) this.target, (Composer) composerArg, this.arg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Integer) changedArg).getClass();
                // Any kind other than 0 or 1 ends here with an X.r_2 target. This call takes arg
                // and flags before target and composer.
                UiUtils.progressIndicator(this.arg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (X.r_2) this.target, (Composer) composerArg);
                break;
        }
        return i4.z_2.a;
    }
}
