/*
 * Lifecycle observer with two behaviours chosen by kind. Kind 0 treats the target as a
 * NavigationController: it records each event's target state and, once a graph is set, writes that
 * state into each entry of the list copyList returns for the back stack, then has each entry
 * recompute its own state. Any other kind treats the target as a StartedFlagHolder and tracks only
 * start and stop.
 */
package app.lifecycle.state;

import java.util.Iterator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import tracking.StartedFlagHolder;

import collections.CollectionUtilsKt;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                NavigationController controller = (NavigationController) this.target;
                controller.currentState = event.getTargetState();
                if (controller.graph != null) {
                    Iterator it = CollectionUtilsKt.copyList(controller.backStackEntries).iterator();
                    while (it.hasNext()) {
                        BackStackEntry entry = (BackStackEntry) it.next();
                        // Only forces a NullPointerException for a null entry.
                        entry.getClass();
                        entry.lifecycleState = event.getTargetState();
                        entry.updateState();
                    }
                }
                break;
            default:
                StartedFlagHolder holder = (StartedFlagHolder) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    holder.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    holder.started = false;
                }
                break;
        }
    }
}
