/*
 * Replays one ValueDecoder composable with three stored ints and an onClick callback. Variant 0
 * calls SetPreviewCard, and any other variant calls ChapterRow with the same argument order. The
 * changed word handed to invoke is unboxed and dropped. Instead the stored changed, with bit 0 set
 * and passed through updateChangedFlags, goes to the callee.
 */
package app.galvilio.ui;

import app.compose.support.ValueDecoder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeWrapper implements v4.n_2 {
    public final int variant;
    public final int first;
    public final int second;
    public final int third;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public RecomposeWrapper(int first, int second, int third, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 makes the replayed call recompose even when first, second and third are
                // unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ValueDecoder.SetPreviewCard(this.first, this.second, this.third, this.onClick, composer, updatedFlags);
                break;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ValueDecoder.ChapterRow(this.first, this.second, this.third, this.onClick, composer2, updatedFlags2);
                break;
        }
        return i4.z_2.a;
    }
}
