// Stands in for kotlin.jvm.internal.Intrinsics.areEqual (minified kotlin.jvm.internal.n_2.a).
package kotlin.jvm.internal;

public final class n_2 {
    private n_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
