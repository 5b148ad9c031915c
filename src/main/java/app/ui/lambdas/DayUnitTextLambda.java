/*
 * Passes a record's absence-day count, as text, to l4_2.b for one of three call sites chosen by
 * the kind field. Each branch follows the same pattern. It skips when the composer allows it.
 * Otherwise it opens an optional trace section, builds the text from getAbsenceDays, passes the
 * stored long as the third argument and the Modifier from b_2.h as the second, then closes the
 * trace. The branches differ only in trace key and in the two numbers given to b_2.h.
 */
package app.ui.lambdas;

import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import calculator.model.TravelRecord;


public final class DayUnitTextLambda implements v4.n_2 {
    /**
     * Any value other than 0 or 1, such as 2 or -1, falls to the default branch.
     */
    public final int kind;
    public final TravelRecord unit;
    /**
     * Passed unchanged to l4_2.b as its third argument in every branch.
     */
    public final long textSize;

    public DayUnitTextLambda(TravelRecord unit, long textSize, int kind) {
        this.kind = kind;
        this.unit = unit;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // With changed flags of 6, 6 & 3 is 2, so a skipping composer jumps to the group
                // end and emits nothing. Flags of 7 give 3, and the body runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The start is recorded only while tracing is on, and the matching
                    // traceEventEnd checks the same condition, so the pair stays balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1084339019, intValue, -1, "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCountdownScreen.kt:275)");
                    }
                    // Example: 12 absence days produce the text "12 天".
                    String text = this.unit.getAbsenceDays() + " 天";
                    long fontSize = O.a_2.X(11);
                    // The arguments 6 and 1 here become 8 and 3 in case 1 and 8 and 4 in the
                    // default case. Editing one branch leaves the others unchanged.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.h(X.o_2.f, 6, 1);
                    l4_2.b(text, modifier, this.textSize, fontSize, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1876443793, intValue2, -1, "com.example.ilrtimer.ui.profile.SavedRecordsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedRecordsScreen.kt:155)");
                    }
                    String text2 = this.unit.getAbsenceDays() + " 天";
                    long fontSize2 = O.a_2.X(11);
                    l4_2.b(text2, androidx.compose.foundation.layout.b_2.h(X.o_2.f, 8, 3), this.textSize, fontSize2, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1071979786, intValue3, -1, "com.example.ilrtimer.ui.profile.TravelCard.<anonymous>.<anonymous>.<anonymous> (TravelHistoryScreen.kt:227)");
                    }
                    String text3 = this.unit.getAbsenceDays() + " 天";
                    long fontSize3 = O.a_2.X(11);
                    l4_2.b(text3, androidx.compose.foundation.layout.b_2.h(X.o_2.f, 8, 4), this.textSize, fontSize3, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 199728, 0, 131024);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
        }
    }
}
