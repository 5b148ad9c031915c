/*
 * Passes a pass or fail label, picked by isPass, to l4_2.b in the color given at construction, and
 * skips when Compose reports that nothing changed.
 */
package app.galvilio.ui;

import R.l4_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.UiUtils;

public final class PassFailLabel implements v4.n_2 {
    public final boolean isPass;
    public final long color;

    /**
     * The constructor takes color before isPass, the reverse of the field order, so callers must
     * pass the packed color first.
     */
    public PassFailLabel(long color, boolean isPass) {
        this.isPass = isPass;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(794135716, changed, -1, "com.brightpine.ilrtimer.ui.liuk.ScoreCard.<anonymous>.<anonymous>.<anonymous> (LiukExamResultScreen.kt:320)");
            }
            String str = this.isPass ? "\u901a\u8fc7 PASS" : "\u672a\u901a\u8fc7 FAIL";
            // The size from UiUtils.packIntSize(15) and the pair 18 and 7 given to b_2.h are
            // fixed, so only color and isPass differ between instances.
            long fontSize = UiUtils.packIntSize(15);
            androidx.compose.ui.text.font.FontWeight fontWeight = K0.l_2.k;
            l4_2.b(str, b_2.h(X.o_2.f, 18, 7), this.color, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return i4.z_2.a;
    }
}
