// Stand-in for an R8-merged static holder (package O): its n.sp member (packed TextUnit), an icon getter and the call of the calculator's step indicator.
package O;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VerifiedKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {}

    /** n.sp, packed. */
    public static long X(int n) {
        return TextUnitKt.getSp(n);
    }

    /** Official resources / success guarantee / ILR-achieved badge icon. */
    public static ImageVector Z() {
        return VerifiedKt.getVerified(Icons.Filled.INSTANCE);
    }

    /** The calculator's step indicator (step is 0-based): the app's own, app.ui.lambdas.StepIndicator. */
    public static void C(int step, int changed, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        app.ui.lambdas.StepIndicatorKt.StepIndicator(step, modifier, composer, 0);
    }
}
