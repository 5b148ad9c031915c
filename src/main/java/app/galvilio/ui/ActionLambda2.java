/*
 * Wraps a call to LiukHomeViewModel.skipIfUnanswered as a no-argument callback that carries the
 * view model and the action to hand it. Each invoke forwards the stored action and returns
 * i4.z_2.a.
 */
package app.galvilio.ui;

public final class ActionLambda2 implements v4.a_2 {
    public final int variant;
    public final LiukHomeViewModel $self;
    public final kotlin.jvm.functions.Function0 $onAction;

    public ActionLambda2(LiukHomeViewModel liukHomeViewModel, kotlin.jvm.functions.Function0 clickAction, int i) {
        this.variant = i;
        this.$self = liukHomeViewModel;
        this.$onAction = clickAction;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.jvm.functions.Function0 clickAction = this.$onAction;
        LiukHomeViewModel liukHomeViewModel = this.$self;
        // Every variant value, 0 or any other, ends in the same skipIfUnanswered call, so the
        // variant passed to the constructor does not change the outcome.
        switch (i) {
            case 0:
                liukHomeViewModel.skipIfUnanswered(clickAction);
                return i4.z_2.a;
            default:
                liukHomeViewModel.skipIfUnanswered(clickAction);
                return i4.z_2.a;
        }
    }
}
