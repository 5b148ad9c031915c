// Stand-in for an R8-merged static holder (package O): its n.sp member, as the packed TextUnit callers pass on.
package O;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {}

    /** n.sp, packed. */
    public static long X(int n) {
        return TextUnitKt.getSp(n);
    }
}
