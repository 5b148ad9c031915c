/*
 * Calls MiscHelpers.incomingList again with the list and two-argument action it captured, passing
 * the stored flags with bit 0 set through updateChangedFlags.
 */
package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.MiscHelpers;

import java.util.List;

public final class ListComposable implements v4.n_2 {
    public final int variant;
    public final List elements;
    public final v4.n_2 detailAction;
    public final int changed;

    /**
     * The parameters run list, action, flags, variant.
     */
    public ListComposable(List elements, v4.n_2 detailAction, int changed, int variant) {
        this.variant = variant;
        this.elements = elements;
        this.detailAction = detailAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // The action must be a Function2; anything else throws ClassCastException when
                // this runs.
                MiscHelpers.incomingList(elements, (kotlin.jvm.functions.Function2) detailAction, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            default: {
                MiscHelpers.incomingList(elements, (kotlin.jvm.functions.Function2) detailAction, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
        }
        return i4.z_2.a;
    }
}
