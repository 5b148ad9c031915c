/*
 * Suspension state for MainViewModel.loadTags, with three object slots and two int slots for
 * values kept across suspensions. Resuming stores the result, sets the sign bit of
 * continuationFlags and re-enters loadTags with itself.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTagsContinuation extends ContinuationImpl {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public int indexA;
    public int indexB;
    public Object pendingResult;
    public int continuationFlags;
    public final MainViewModel owner;

    public LoadTagsContinuation(MainViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.loadTags(this);
    }
}
