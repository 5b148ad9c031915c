/*
 * Composable body that draws one navigation tab's icon, with the selection flag, tab, outlined
 * icon and label fixed at construction. Compose calls it with a Composer and changed flags. It
 * either skips, when nothing changed, or passes the chosen icon and the label to O1_2.b.
 */
package com.obberel.ilrtimer.ui.main;

import R.O1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TabIconContent implements Function2 {
    public final boolean selected;
    public final Tab tab;
    /**
     * Used only while selected is false; the filled variant comes from tab instead.
     */
    public final ImageVector outlinedIcon;
    /**
     * Passed unchanged beside the icon on every draw.
     */
    public final String label;
    public TabIconContent(boolean selected, Tab tab, ImageVector outlinedIcon, String label) {
        this.selected = selected;
        this.tab = tab;
        this.outlinedIcon = outlinedIcon;
        this.label = label;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Same skip rule as the host body: skipped only when the low two bits of the flags are 2
        // and the composer can skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(84414703, intValue, -1, "com.obberel.ilrtimer.ui.main.MainTabHost.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainTabHost.kt:79)");
            }
            // the selected tab shows its filled icon
            O1_2.b(this.selected ? this.tab.getFilled() : this.outlinedIcon, this.label, null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
