/*
 * Click handler that reports a TravelRecord to a Function1 callback, passing its id string in mode
 * 0 and the whole record in any other mode.
 */
package app.ui.lambdas;

import calculator.model.TravelRecord;

public final class ItemClickAction implements v4.a_2 {
    public final TravelRecord item;
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ItemClickAction(kotlin.jvm.functions.Function1 callback1, TravelRecord travelRecord, int i) {
        this.mode = i;
        this.onSelect = callback1;
        this.item = travelRecord;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Passes only the record's id
                String id = this.item.getId();
                // In mode 0 the callback receives a String, so anyone building a mode-0 instance
                // must supply a callback that accepts one.
                this.onSelect.invoke(id);
                return i4.z_2.a;
            default:
                this.onSelect.invoke(this.item);
                return i4.z_2.a;
        }
    }
}
