// Stand-in for the minified name of androidx.compose.material3.ShapesKt: LocalShapes, read as R.r3_2.
package R;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class s3_2 {
    private s3_2() {}

    /** Never provided itself: each read gives the current LocalShapes. */
    public static final ProvidableCompositionLocal<r3_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new r3_2(scope.getCurrentValue(ShapesKt.getLocalShapes())));
}
