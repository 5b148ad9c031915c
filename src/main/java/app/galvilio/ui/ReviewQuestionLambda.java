/*
 * Draws a short colored label for a reviewed question from a captured index and correctness flag.
 * When Compose reports nothing changed and it is skipping, invoke skips the group. Otherwise it
 * renders through l4_2.b inside optional trace markers.
 */
package app.galvilio.ui;

import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.UiUtils;

import theme.AppColors;

public final class ReviewQuestionLambda implements v4.n_2 {
    public final int $index;
    public final boolean $correct;

    public ReviewQuestionLambda(int i, boolean z) {
        this.$index = i;
        this.$correct = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the flags decide skipping. For example, a value of 2 gives (2 & 3)
        // == 2, and the group is skipped if the composer is skipping. A value of 0 or 1 always
        // renders.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd are paired under the same isTraceInProgress check,
            // so every start that is written gets its end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(422008714, intValue, -1, "com.example.ilrtimer.ui.liuk.ReviewQuestionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukExamResultScreen.kt:371)");
            }
            boolean z = this.$correct;
            // The word appended to the label is picked by $correct, and the same flag picks the
            // success or error color below.
            String str = z ? "正确" : "错误";
            // With $index 3 and $correct true the text is "第 3 题 · 正确", drawn in
            // AppColors.getSuccess().
            l4_2.b("第 " + this.$index + " 题 · " + str, androidx.compose.foundation.layout.b_2.h(X.o_2.f, 8, 3), z ? AppColors.getSuccess() : AppColors.getError(), UiUtils.packIntSize(11), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return i4.z_2.a;
    }
}
