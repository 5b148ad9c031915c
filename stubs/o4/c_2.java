// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified o4.c_2).
package o4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
