/*
 * Two shared, argument-free composable bodies chosen by variant. Each one checks Compose's skip
 * flags, brackets its drawing in trace events and draws one fixed element: variant 0 calls O1_2.b
 * with the accent color, and variant 1 calls l4_2.b with a fixed label in the success color.
 * LiukComposables wraps both instances.
 */
package app.galvilio.ui;

import R.O1_2;
import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.UiUtils;

import theme.AppColors;

public final class SingletonLambda implements v4.n_2 {
    /**
     * The names do not follow the variant numbers: lambda4 is variant 0 and lambda3 is variant 1.
     * Each one's trace key matches its name.
     */
    public static final SingletonLambda lambda4 = new SingletonLambda(0);
    public static final SingletonLambda lambda3 = new SingletonLambda(1);
    public final int variant;

    public SingletonLambda(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // The element is skipped only when the low two flag bits equal 2 and the composer
                // is skipping; for example, flags 6 give 6 & 3 = 2.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key LiukComposables uses for lambda2091007298,
                        // so the trace event and the wrapper share one identity.
                        ComposerKt.traceEventStart(-2091007298, i, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons$LiukSetsScreenKt.lambda-4.<anonymous> (LiukSetsScreen.kt:307)");
                    }
                    // Passes S2.a_2.r(), a fixed string, a modifier from c_2.k and
                    // AppColors.getAccent(). Nothing captured is used, which is why one shared
                    // instance serves all callers.
                    O1_2.b(S2.a_2.r(), "本套模考", androidx.compose.foundation.layout.c_2.k(X.o_2.f, 20), AppColors.getAccent(), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
            // Any variant other than 0 lands here, and only lambda3 is built with 1.
            default:
                composer = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1909338325, i2, -1, "com.example.ilrtimer.ui.liuk.ComposableSingletons$LiukSetsScreenKt.lambda-3.<anonymous> (LiukSetsScreen.kt:284)");
                    }
                    // Draws a fixed label in AppColors.getSuccess(), with the same trace and skip
                    // handling as variant 0 but its own key.
                    l4_2.b("已完成", androidx.compose.foundation.layout.b_2.h(X.o_2.f, 8, 2), AppColors.getSuccess(), UiUtils.packIntSize(11), null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return i4.z_2.a;
        }
    }
}
