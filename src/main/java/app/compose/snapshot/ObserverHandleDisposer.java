/*
 * Snapshot observer handle whose dispose runs one of three calls chosen by kind, each given the
 * stored target cast to the type it expects: a SnapshotObserver for 0, a Callback2 for 1, a
 * Callback1 for any other value.
 */
package app.compose.snapshot;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import function.Callback1;
import function.Callback2;

public final class ObserverHandleDisposer implements ObserverHandle {
    public final int kind;
    /**
     * Its runtime type must match kind, or dispose fails with a ClassCastException.
     */
    public final Object target;

    public ObserverHandleDisposer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                SnapshotObserverKt.b((SnapshotObserver) target);
                return;
            case 1:
                ((Snapshot.Companion) null).b((Callback2) target);
                return;
            default:
                ((Snapshot.Companion) null).a((Callback1) target);
                return;
        }
    }
}
