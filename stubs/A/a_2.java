// Stand-in for an R8 outline holder of foundation.layout: node setup and string helpers that callers share.
package A;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    /** Column node: Updater.set of its measure policy and of its composition locals; hands back the composer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Composer g(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        set(composer, policy, setPolicy);
        set(composer, locals, setLocals);
        return composer;
    }

    /** Row node: the same steps as {@link #g}. */
    @SuppressWarnings("rawtypes")
    public static Composer h(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return g(composer, policy, setPolicy, locals, setLocals);
    }

    /** Box node: the same steps as {@link #g}. */
    @SuppressWarnings("rawtypes")
    public static Composer i(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return g(composer, policy, setPolicy, locals, setLocals);
    }

    /** Starts an icon path at (x, y). */
    public static d6.o_2 j(float x, float y) {
        d6.o_2 path = new d6.o_2(1, false);
        path.n(x, y);
        return path;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String o(StringBuilder builder, int n, String suffix) {
        return builder.append(n).append(suffix).toString();
    }

    /** What Updater.set does: applies the value to the node when inserting or when it changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
