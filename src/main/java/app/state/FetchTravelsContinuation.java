/*
 * Suspension state for MainViewModel.fetchTravels: on resume it stores the result, sets the sign
 * bit of continuationFlags and calls fetchTravels again with itself, letting the function tell a
 * resume from a fresh call.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTravelsContinuation extends ContinuationImpl {
    public MainViewModel settingsOwner;
    public Object pendingResult;
    public int continuationFlags;
    public final MainViewModel owner;

    public FetchTravelsContinuation(MainViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.fetchTravels(this);
    }
}
