// Stand-in for the minified name of androidx.compose.material3.ColorSchemeKt: LocalColorScheme, read as R.a0_2.
package R;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c0_2 {
    private c0_2() {}

    /** Never provided itself: each read gives the current LocalColorScheme. */
    public static final ProvidableCompositionLocal<a0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new a0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
