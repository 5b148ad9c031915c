/*
 * Click handler with two behaviors over a shared MutableState: mode 0 treats the state as a
 * counter, and any other mode treats it as a Boolean flag. ScreenContentLambda5 remembers
 * instances of both kinds.
 */
package app.ui.lambdas;

import androidx.compose.runtime.MutableState;

public final class CountdownDecrementAction implements v4.a_2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState state;

    public CountdownDecrementAction(kotlin.jvm.functions.Function0 clickAction, MutableState mutableState, int i) {
        this.mode = i;
        this.action = clickAction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Decrements the counter while above zero, otherwise runs the action
                MutableState mutableState = this.state;
                // Example: a value of 3 becomes 2 and no action runs; at 0 or below the value is
                // left as it is and action runs.
                if (((Number) mutableState.getValue()).intValue() > 0) {
                    mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() - 1));
                } else {
                    this.action.invoke();
                }
                return i4.z_2.a;
            default:
                // The flag is cleared before action runs, so the action already sees false.
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return i4.z_2.a;
        }
    }
}
