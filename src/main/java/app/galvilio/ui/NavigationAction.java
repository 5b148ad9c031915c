/*
 * No-argument action that calls onNavigate with one fixed string chosen by variant: "wrong" for 0,
 * "favorites" for 1, and a fixed web address for any other value. It then returns the shared
 * i4.z_2.a value.
 */
package app.galvilio.ui;

public final class NavigationAction implements v4.a_2 {
    public final int variant;
    public final v4.k onNavigate;

    public NavigationAction(v4.k onNavigate, int variant) {
        this.variant = variant;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onNavigate.invoke("wrong");
                break;
            case 1:
                this.onNavigate.invoke("favorites");
                break;
            default:
                this.onNavigate.invoke("https://www.officiallifeintheuk.co.uk/");
                break;
        }
        return i4.z_2.a;
    }
}
