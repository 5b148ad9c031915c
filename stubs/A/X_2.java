// Stand-in for the minified name of androidx.compose.foundation.layout.RowScopeInstance: hands on to its weight.
package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class X_2 {
    public static final X_2 a = new X_2();

    private X_2() {}

    /** RowScope.weight(modifier, weight, fill). */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
