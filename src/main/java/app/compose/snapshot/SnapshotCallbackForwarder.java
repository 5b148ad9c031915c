/*
 * Callback1 that, for each argument, calls one of three static helpers chosen by kind, passing
 * both stored callbacks and the argument, and returns that helper's result unchanged:
 * SnapshotObserverKt.a for 0, SnapshotKt.c for 1, SnapshotKt.a for anything else.
 */
package app.compose.snapshot;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import function.Callback1;

public final class SnapshotCallbackForwarder implements Callback1 {
    public final int kind;
    public final Callback1 first;
    public final Callback1 second;

    public SnapshotCallbackForwarder(int kind, Callback1 first, Callback1 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return SnapshotObserverKt.a(first, second, obj);
            case 1:
                return SnapshotKt.c(first, second, obj);
            default:
                return SnapshotKt.a(first, second, obj);
        }
    }
}
