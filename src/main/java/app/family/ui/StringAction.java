package app.family.ui;

public final class StringAction implements v4.a_2 {
    // Selects which branch runs; all pass the text on.
    public final int kind;
    public final v4.k callback;
    public final String text;

    /**
     * The text is captured once. Every later invoke passes the same reference, including null if
     * null was given.
     */
    public StringAction(int kind, String text, v4.k callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.text);
                break;
            case 1:
                this.callback.invoke(this.text);
                break;
            default:
                this.callback.invoke(this.text);
                break;
        }
        return i4.z_2.a;
    }
}
