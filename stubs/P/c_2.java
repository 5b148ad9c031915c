// Stand-in for an R8-merged static holder (package P): throwOnFailure, navigation-compose composable() and an icon cache.
package P;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class c_2 {
    private c_2() {}

    /** Cache of Icons.Outlined.Cancel, built by its callers when null. */
    public static ImageVector a_3;

    /** Rethrows the failure a coroutine was resumed with. */
    public static void Y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * builder.composable(route, arguments) { content }. Bit 1 of [mask] set: no arguments; deep links, transitions and
     * size transform (bits 2 to 7) always keep their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void n(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, Function4 content, int mask) {
        NavGraphBuilderKt.composable(builder, route, (mask & 2) != 0 ? Collections.emptyList() : arguments,
                Collections.emptyList(), null, null, null, null, null, content);
    }
}
