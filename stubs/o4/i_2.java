// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (minified o4.i_2).
package o4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
