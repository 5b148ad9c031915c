/*
 * Composable content lambda that shows text describing one TravelRecord, with mode selecting the
 * layout. Mode 0 and the default mode each render one sentence that embeds the exit date, the
 * entry date and the absence days, while mode 1 renders a date-range line followed by a separate
 * days line. Every mode formats dates through DateFormats.format and places the exit date before
 * the entry date. Each branch skips its body when Compose reports nothing changed, and wraps the
 * rendering in trace start and end calls that run only while tracing is active.
 */
package app.ui.lambdas;

import R.l4_2;
import app.ilr.DateFormats;
import calculator.model.TravelRecord;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RouteTextContent implements v4.n_2 {
    public final int mode;
    public final TravelRecord route;

    public RouteTextContent(TravelRecord interval, int i) {
        this.mode = i;
        this.route = interval;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the changed mask's low two bits are 2 and the composer reports it may skip,
                // no text is emitted and the branch jumps to its group end.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-437744435, intValue, -1, "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous> (EditCountdownScreen.kt:330)");
                    }
                    TravelRecord route = this.route;
                    String start = DateFormats.format(route.getExitDate());
                    String end = DateFormats.format(route.getEntryDate());
                    int days = route.getAbsenceDays();
                    // The message is assembled as a prefix, the start date, a separator, the end
                    // date, the day count, and then trailing text. Only those three values vary
                    // between records.
                    l4_2.b("\u51fa\u884c " + start + " \u2014 " + end + "\uff08" + days + " \u5929\uff09\u5c06\u4ece\u6b64\u5012\u8ba1\u65f6\u8bb0\u5f55\u4e2d\u79fb\u9664\u3002\u70b9\u300c\u4fdd\u5b58\u300d\u540e\u624d\u4f1a\u771f\u6b63\u751f\u6548\u3002", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1708312455, intValue, -1, "com.example.ilrtimer.ui.calculator.TravelHistoryStep.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TravelHistoryStep.kt:89)");
                    }
                    TravelRecord route = this.route;
                    l4_2.b(DateFormats.format(route.getExitDate()) + " \u2192 " + DateFormats.format(route.getEntryDate()), null, 0L, 0L, null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    // For example, 14 absence days gives 14 followed by the fixed suffix. The int
                    // is converted by string concatenation, so no padding or locale formatting
                    // applies.
                    String daysText = route.getAbsenceDays() + " \u5929 \u00b7 \u70b9\u51fb\u5bfc\u5165\u5230\u672c\u6b21\u8ba1\u7b97";
                    long fontSize = O.a_2.X(12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The color for the days line comes from field s of the value read through
                    // composer.consume, the same lookup ResultHeroLambda uses for its route line.
                    R.a0_2 colorScheme = (R.a0_2) composer.consume(R.c0_2.a);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    l4_2.b(daysText, null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the branch's outer trace. The inner start and end pair around consume
                    // has already closed, so the two levels nest.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1693958772, intValue, -1, "com.example.ilrtimer.ui.profile.TravelHistoryScreen.<anonymous>.<anonymous> (TravelHistoryScreen.kt:179)");
                    }
                    TravelRecord route = this.route;
                    String start = DateFormats.format(route.getExitDate());
                    String end = DateFormats.format(route.getEntryDate());
                    int days = route.getAbsenceDays();
                    // Default mode builds its sentence from the same three values as mode 0, but
                    // it uses ASCII parentheses around the day count and a different fixed prefix.
                    l4_2.b("\u5c06\u6c38\u4e45\u5220\u9664 " + start + " \u2014 " + end + "(" + days + " \u5929)\u3002", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            }
        }
    }
}
