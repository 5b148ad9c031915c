// Stands in for the R8 outline holder minified.l_2 (small helpers R8 pulled out of library and app code).
// It lives in package minified: Robolectric loads every kotlin.* class outside its sandbox, where Compose types differ.
package minified;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {
    }

    public static String g(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder l(String prefix, String separator, int first, int second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static void o(int remembered, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }

    public static void o(int remembered, Updater updater, int value, Function2 block) {
        v0.UpdaterOutline.set(updater, value, block);
    }

    public static boolean s(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
