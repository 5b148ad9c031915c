/*
 * Calls MiscHelpers.outgoingList again with the list and single-argument action it captured,
 * passing the stored flags with bit 0 set through updateChangedFlags.
 */
package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.MiscHelpers;

import java.util.List;

public final class ItemListComposable implements v4.n_2 {
    public final int variant;
    public final List details;
    public final v4.k listAction;
    public final int changed;

    /**
     * The parameter order is list, flags, variant, action, which is not the field order.
     */
    public ItemListComposable(List details, int changed, int variant, v4.k listAction) {
        this.variant = variant;
        this.details = details;
        this.listAction = listAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // The action is cast to Function1 here, so an object of any other type fails with
                // ClassCastException when this runs.
                MiscHelpers.outgoingList(details, (kotlin.jvm.functions.Function1) listAction, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            default: {
                MiscHelpers.outgoingList(details, (kotlin.jvm.functions.Function1) listAction, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
        }
        return i4.z_2.a;
    }
}
