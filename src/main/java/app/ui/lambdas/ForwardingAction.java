/*
 * Click handler that forwards to a stored Function0. Every case of the switch, including default,
 * makes the same single call to action, so the mode passed to the constructor has no effect on
 * behavior. The result is always i4.z_2.a.
 */
package app.ui.lambdas;

public final class ForwardingAction implements v4.a_2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The mode is stored but only selects among branches that all behave alike. Any int, including
     * a negative value, falls into the default branch and makes the same call.
     */
    public ForwardingAction(int i, kotlin.jvm.functions.Function0 clickAction) {
        this.mode = i;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return i4.z_2.a;
    }
}
