/*
 * Holds a completion flag and a dismiss callback, and emits one of two composable bodies chosen by
 * variant when Compose calls invoke with a Composer and its changed flags. Each branch skips when
 * Compose reports nothing changed, brackets its work with optional trace events, and emits content
 * only while isCompleted is false. Variant 0 passes onDismiss to g3_2.k with fixed content. Any
 * other variant passes onDismiss as the captured action of a remembered lambda given to R.z_2.b.
 */
package app.galvilio.ui;

import R.g3_2;

import ui.profile.ProfileScreenSingletonsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obberel.ilrtimer.ui.auth.ScreenContentLambda;

public final class DialogLambda implements v4.n_2 {
    public final int variant;
    public final boolean isCompleted;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public DialogLambda(boolean isCompleted, kotlin.jvm.functions.Function0 onDismiss, int variant) {
        this.variant = variant;
        this.isCompleted = isCompleted;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Bits 0-1 of the changed word equal 2 when no input changed; if the composer may
                // also skip, the whole group is skipped and nothing below runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-747556243, changed, -1, "com.brightpine.ilrtimer.ui.liuk.SessionSummaryDialog.<anonymous> (LiukPracticeScreen.kt:694)");
                    }
                    // Once isCompleted is true the group is left empty, so the callback is never
                    // handed on.
                    if (!this.isCompleted) {
                        ComposableLambda composableLambda = ProgressLambdas.scoreBanner;
                        // onDismiss is passed on as it is, and the content is the shared
                        // ProgressLambdas.scoreBanner instance, the practice screen's continue label.
                        g3_2.k(this.onDismiss, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                    }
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
                        ComposerKt.traceEventStart(-1671231874, changed2, -1, "com.brightpine.ilrtimer.ui.profile.LanguageSelectionScreen.<anonymous> (LanguageSelectionScreen.kt:54)");
                    }
                    if (!this.isCompleted) {
                        kotlin.jvm.functions.Function0 onBack = this.onDismiss;
                        // In this branch onDismiss may be null, and a null callback leaves the
                        // group empty instead of building content without an action.
                        if (onBack != null) {
                            // The lambda is remembered under a fixed key with onBack captured in
                            // ScreenContentLambda variant 14, so a recomposition keeps the same
                            // instance and only updates what it captures.
                            R.z_2.b(ProfileScreenSingletonsKt.lowered(new ui.profile.ComposableLambdas(16)), null, ComposableLambdaKt.rememberComposableLambda(-1070737005, true, new ScreenContentLambda(14, onBack), composer2, 54), null, 0.0f, null, null, composer2, 390, 250);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
        return i4.z_2.a;
    }
}
