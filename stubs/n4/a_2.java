// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (minified n4.a_2).
package n4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
