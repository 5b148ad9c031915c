/*
 * Replays ValueDecoder.LiukHomeScreen with the padding, the flag, the slot, eight callbacks and
 * the SetsViewModel captured at construction. invoke ignores the changed word it is given and
 * passes two flag words of its own. The first is changed with bit 0 set and the second is
 * changedHigh as it is, each run through updateChangedFlags.
 */
package app.galvilio.ui;

import app.compose.support.ValueDecoder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRecomposeLambda implements v4.n_2 {
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 slot;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final kotlin.jvm.functions.Function1 thirdCallback;
    public final kotlin.jvm.functions.Function0 fifthAction;
    public final SetsViewModel viewModel;
    /**
     * changed holds the flag bits for the first group of LiukHomeScreen parameters and changedHigh
     * those for the rest; at three bits per parameter, twelve parameters need more than one int.
     */
    public final int changed;
    public final int changedHigh;

    /**
     * Arguments are stored in the order LiukHomeScreen takes them, so a new parameter there needs
     * a field here in the matching position.
     */
    public ScreenRecomposeLambda(androidx.compose.foundation.layout.PaddingValues padding, boolean flag, kotlin.jvm.functions.Function2 slot, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function0 fifthAction, SetsViewModel viewModel, int changed, int changedHigh) {
        this.padding = padding;
        this.flag = flag;
        this.slot = slot;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondAction = secondAction;
        this.secondCallback = secondCallback;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.thirdCallback = thirdCallback;
        this.fifthAction = fifthAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first word gets bit 0, which marks the call as forced; the second word carries
        // no such bit and is only updated.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        ValueDecoder.LiukHomeScreen(this.padding, this.flag, this.slot, this.firstAction, this.firstCallback, this.secondAction, this.secondCallback, this.thirdAction, this.fourthAction, this.thirdCallback, this.fifthAction, this.viewModel, composer, updatedFlags, updatedFlags2);
        return i4.z_2.a;
    }
}
