package app.state;

import continuations.ContinuationCallback;

/**
 * Resume frame for fetchTravels. It keeps the result and flags until fetchTravels runs again.
 */
public final class FetchTravelsContinuation extends ContinuationCallback {
    public MainViewModel settingsOwner;
    public Object pendingResult;
    public int continuationFlags;
    public final MainViewModel owner;

    public FetchTravelsContinuation(MainViewModel owner, ContinuationCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // The sign bit tells fetchTravels that this frame is resuming, not starting fresh.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.fetchTravels(this);
    }
}
