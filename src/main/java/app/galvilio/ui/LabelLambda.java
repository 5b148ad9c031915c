/*
 * Passes one of two constant labels, picked by isSelected, to l4_2.b when Compose invokes it with
 * a Composer and changed flags. The variant field chooses the call. Variant 0 passes only the
 * label and K0.l_2.j. Any other variant also passes b_2.h(X.o_2.f, 8, 4), the muted app color, a
 * value packed from 11 and K0.l_2.i.
 */
package app.galvilio.ui;

import R.l4_2;

import androidx.compose.foundation.layout.b_2;

import app.ui.screens.UiUtils;
import theme.AppColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LabelLambda implements v4.n_2 {
    public final int variant;
    public final boolean isSelected;

    public LabelLambda(int variant, boolean isSelected) {
        this.variant = variant;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skips when bits 0-1 of changed are 2 and the composer allows skipping; what was
                // composed before then stays.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699024623, changed, -1, "com.brightpine.ilrtimer.ui.liuk.SessionSummaryDialog.<anonymous> (LiukPracticeScreen.kt:670)");
                    }
                    // isSelected alone decides which of the two constant strings is passed;
                    // because the field is final, changing it means building a new LabelLambda.
                    l4_2.b(this.isSelected ? "\u672c\u8f6e\u5df2\u5b8c\u6210 \ud83c\udf89" : "\u672c\u6b21\u7ec3\u4e60", null, 0L, 0L, null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            default:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1027558820, changed2, -1, "com.brightpine.ilrtimer.ui.profile.CountdownPickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CountdownPickerScreen.kt:117)");
                    }
                    // Unlike variant 0, this call also supplies AppColors.getMuted() and
                    // UiUtils.packIntSize(11), so only this branch follows the app's muted color.
                    l4_2.b(this.isSelected ? "\u5df2\u9009" : "\u9ed8\u8ba4", b_2.h(X.o_2.f, 8, 4), AppColors.getMuted(), UiUtils.packIntSize(11), null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 200112, 0, 131024);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
        return i4.z_2.a;
    }
}
