/*
 * Calls one of three composables again with the icon and two strings it captured, using the stored
 * change flags, so that the call can be repeated later with the same inputs.
 */
package app.family.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.Continuations;
import app.ui.screens.MiscHelpers;

import com.obberel.ilrtimer.ui.lawyer.LawyerContactScreenKt;

public final class ForwardingComposable implements v4.n_2 {
    // Selects which composable this restart lambda calls again.
    public final int variant;
    public final k0.e_2 icon;
    public final String subtitle;
    public final String detail;
    public final int changed;

    public ForwardingComposable(k0.e_2 icon, String subtitle, String detail, int changed, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.subtitle = subtitle;
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 calls emptyState and 1 calls contactRow; any other value, such as 2 or 7,
        // falls through to infoRow.
        switch (variant) {
            case 0: {
                // Bit 0 is ORed into the stored flags before updateChangedFlags adjusts them for
                // the repeated call; the other two branches do the same.
                MiscHelpers.emptyState(icon, subtitle, detail, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 1: {
                LawyerContactScreenKt.contactRow(icon, subtitle, detail, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            default: {
                Continuations.infoRow(icon, subtitle, detail, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
        }
        return i4.z_2.a;
    }
}
