// Stand-in for the minified name of the kotlinx.coroutines BuildersKt/DelayKt facade: hands on to the real launch and delay.
package O5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class y_2 {
    private y_2() {}

    /** delay(timeMillis), called from a state machine with its continuation. */
    public static Object f(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** scope.launch(context, start, block); bit 0 of [mask] set: default context, bit 1: default start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job p(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
