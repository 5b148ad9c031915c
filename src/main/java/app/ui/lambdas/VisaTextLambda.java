/*
 * Emits visa text through l4_2.b for three call sites chosen by kind. Kind 0 and the default case
 * emit a sentence naming the visa type and its formatted date range. Kind 1 emits the type plus a
 * fixed prompt. Each branch skips when the composer allows it and otherwise wraps its calls in
 * optional trace events. Values come from the captured VisaRecord: getVisaType().getServerValue()
 * and, outside kind 1, validFrom and expiryDate passed through DateFormats.formatMedium.
 */
package app.ui.lambdas;

import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ilr.DateFormats;

import calculator.model.VisaRecord;


public final class VisaTextLambda implements v4.n_2 {
    /**
     * The values 0 and 1 pick their own branches; every other value, such as 2, takes the default
     * branch.
     */
    public final int kind;
    public final VisaRecord visaRecord;

    public VisaTextLambda(VisaRecord visaRecord, int kind) {
        this.kind = kind;
        this.visaRecord = visaRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // For example, flags 2 with a skipping composer skip straight to the group end,
                // while flags 0 or 3 run the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1351527331, intValue, -1, "com.example.ilrtimer.ui.calculator.EditCountdownScreen.<anonymous>.<anonymous> (EditCountdownScreen.kt:315)");
                    }
                    VisaRecord record = this.visaRecord;
                    String serverValue = record.getVisaType().getServerValue();
                    String validFrom = DateFormats.formatMedium(record.getValidFrom());
                    String expiryDate = DateFormats.formatMedium(record.getExpiryDate());
                    // With server value V and dates formatted as D1 and D2, the text reads "签证
                    // V（D1 — D2）…" with full-width parentheses. The default branch uses ASCII
                    // ones.
                    l4_2.b("签证 " + serverValue + "（" + validFrom + " — " + expiryDate + "）将从此倒计时记录中移除。点「保存」后才会真正生效。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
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
                        ComposerKt.traceEventStart(1556447762, intValue2, -1, "com.example.ilrtimer.ui.calculator.VisaHistoryStep.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VisaHistoryStep.kt:84)");
                    }
                    // The type's server value goes out first with O.a_2.X(14) as the fourth
                    // argument. The prompt below gets O.a_2.X(12) in that position.
                    l4_2.b(this.visaRecord.getVisaType().getServerValue(), null, 0L, O.a_2.X(14), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030);
                    long fontSize = O.a_2.X(12);
                    if (ComposerKt.isTraceInProgress()) {
                        // This nested trace section must close before the prompt is emitted. Its
                        // traceEventEnd pairs with this start, and the outer section closes after
                        // the second l4_2.b call.
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // consume reads the current value of the composition local R.c0_2.a at this
                    // point in the tree. Its field s becomes the prompt's third argument.
                    R.a0_2 colorScheme = (R.a0_2) composer2.consume(R.c0_2.a);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    l4_2.b("点击导入到本次计算", null, colorScheme.s, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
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
                        ComposerKt.traceEventStart(-611257809, intValue3, -1, "com.example.ilrtimer.ui.profile.VisaHistoryScreen.<anonymous>.<anonymous> (VisaHistoryScreen.kt:143)");
                    }
                    VisaRecord record2 = this.visaRecord;
                    String serverValue2 = record2.getVisaType().getServerValue();
                    String validFrom2 = DateFormats.formatMedium(record2.getValidFrom());
                    String expiryDate2 = DateFormats.formatMedium(record2.getExpiryDate());
                    // Shares the server value and both DateFormats.formatMedium calls with case 0,
                    // but uses ASCII parentheses and different surrounding words.
                    l4_2.b("将永久删除 " + serverValue2 + "(" + validFrom2 + " — " + expiryDate2 + ")。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
        }
    }
}
