/*
 * Suspension state for MainViewModel.loadSelectedDate: resuming stores the result, sets the sign
 * bit of continuationFlags and re-enters loadSelectedDate with itself, so the call continues
 * rather than restarts.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSelectedDateContinuation extends ContinuationImpl {
    public MainViewModel settingsOwner;
    public Object pendingResult;
    public int continuationFlags;
    public final MainViewModel owner;

    public LoadSelectedDateContinuation(MainViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.loadSelectedDate(this);
    }
}
