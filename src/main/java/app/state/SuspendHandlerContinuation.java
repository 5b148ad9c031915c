/*
 * Suspension state for SuspendHandler.handle, keeping a handler and a key string across a
 * suspension. On resume it stores the result and calls handle again with null as its first
 * argument and itself as the continuation.
 */
package app.state;

import runtime.SuspendHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendHandlerContinuation extends ContinuationImpl {
    public SuspendHandler savedHandler;
    public String pendingKey;
    public Object pendingResult;
    public int continuationFlags;
    public final SuspendHandler handler;

    public SuspendHandlerContinuation(SuspendHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Sign bit marks the state machine as resumed.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
