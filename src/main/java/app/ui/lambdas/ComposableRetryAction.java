/*
 * Acts as a two-argument callback that takes a Composer and an Integer and calls
 * Continuations.retryAction with the label, MainViewModel and Function0 captured at construction.
 * No field changes after construction, so repeated calls pass the same inputs and differ only in
 * the Composer supplied.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.state.MainViewModel;
import app.ui.screens.Continuations;

public final class ComposableRetryAction implements v4.n_2 {
    public final int actionKind;
    public final String label;
    public final MainViewModel details;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changedFlags;

    public ComposableRetryAction(String label, MainViewModel details, kotlin.jvm.functions.Function0 onAction, int changedFlags, int actionKind) {
        this.actionKind = actionKind;
        this.label = label;
        this.details = details;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.actionKind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                String text = this.label;
                MainViewModel model = this.details;
                kotlin.jvm.functions.Function0 action = this.onAction;
                // Setting the low bit first turns stored flags of 4 into 5 (5 stays 5) before
                // updateChangedFlags adjusts them. The default branch makes this same call, so
                // actionKind does not change the result.
                Continuations.retryAction(text, model, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return i4.z_2.a;
            default:
                String text2 = this.label;
                MainViewModel model2 = this.details;
                kotlin.jvm.functions.Function0 action2 = this.onAction;
                Continuations.retryAction(text2, model2, action2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return i4.z_2.a;
        }
    }
}
