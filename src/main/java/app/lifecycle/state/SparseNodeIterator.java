/*
 * Index-based iterator over a destination graph's sparse node array, with cursor holding the last
 * index returned and starting at -1. Removal does not shift the array: it writes the DELETED
 * sentinel into the slot, flags garbage, and detaches the destination from its parent.
 */
package app.lifecycle.state;

import java.util.Iterator;
import java.util.NoSuchElementException;

import sparse.NodeSparseArray;
import sparse.SparseSentinels;

import markers.IteratorMarker;

public final class SparseNodeIterator implements Iterator, IteratorMarker {
    public boolean canRemove;
    public int cursor = -1;
    public final DestinationGraph owner;

    public SparseNodeIterator(DestinationGraph owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor + 1 < this.owner.nodes.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Allows exactly one remove per next.
        this.canRemove = true;
        return (Destination) this.owner.nodes.valueAt(++this.cursor);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        NodeSparseArray nodes = this.owner.nodes;
        ((Destination) nodes.valueAt(this.cursor)).parent = null;
        int index = this.cursor;
        Object[] values = nodes.values;
        Object current = values[index];
        Object deleted = SparseSentinels.DELETED;
        // Mark the slot as deleted; the array is compacted later.
        if (current != deleted) {
            values[index] = deleted;
            nodes.garbage = true;
        }
        // Steps back so the next call reads this index again; from cursor 2, remove leaves 1 and
        // next reads index 2.
        this.cursor = index - 1;
        this.canRemove = false;
    }
}
