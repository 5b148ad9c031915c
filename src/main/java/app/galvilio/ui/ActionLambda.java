package app.galvilio.ui;

/**
 * Click action whose callback type depends on variant. Variant 0 expects a two-argument function
 * called with "random" and the index; any other value expects a one-argument function called with
 * the index. A wrong pairing throws ClassCastException on click.
 */
public final class ActionLambda implements v4.a_2 {
    public final int variant;
    public final i4.c_2 callback;
    public final int index;

    public ActionLambda(i4.c_2 callback, int index, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((v4.n_2) this.callback).invoke("random", this.index);
                break;
            default:
                ((v4.k) this.callback).invoke(this.index);
                break;
        }
        return i4.z_2.a;
    }
}
