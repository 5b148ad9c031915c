package app.state;

import continuations.ContinuationCallback;

/**
 * Resume frame for loadTags. The state and index fields carry loadTags locals across suspension
 * points.
 */
public final class LoadTagsContinuation extends ContinuationCallback {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public int indexA;
    public int indexB;
    public Object pendingResult;
    public int continuationFlags;
    public final MainViewModel owner;

    public LoadTagsContinuation(MainViewModel owner, ContinuationCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // The sign bit tells loadTags that this frame is resuming, not starting fresh.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.loadTags(this);
    }
}
