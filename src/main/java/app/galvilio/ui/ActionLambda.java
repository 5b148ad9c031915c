/*
 * Turns a stored callback and an index into a no-argument action: invoke() calls the callback with
 * the index, with the fixed key "random" in front when variant is 0, and returns the shared
 * i4.z_2.a value.
 */
package app.galvilio.ui;

public final class ActionLambda implements v4.a_2 {
    public final int variant;
    public final kotlin.Function callback;
    public final int index;

    public ActionLambda(kotlin.Function callback, int index, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.Function2) this.callback).invoke("random", this.index);
                break;
            default:
                ((kotlin.jvm.functions.Function1) this.callback).invoke(this.index);
                break;
        }
        return i4.z_2.a;
    }
}
