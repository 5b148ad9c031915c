/*
 * Composable content lambda that renders three text lines separated by two spacers. The lines are
 * a status label chosen from result.isEligible(), the route's server value taken from status, and
 * a days-left line built from daysLeft. The first and third lines share the color from
 * AppColors.getColor(), while the second uses field s of the value read through composer.consume.
 */
package app.ui.lambdas;

import theme.AppColors;
import R.l4_2;
import calculator.model.CalculationResult;
import calculator.model.ILRCalculationRecord;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ResultHeroLambda implements v4.n_2 {
    public final int daysLeft;
    public final CalculationResult result;
    public final ILRCalculationRecord status;

    public ResultHeroLambda(CalculationResult calculationResult, ILRCalculationRecord iLRCalculationRecord, int i) {
        this.result = calculationResult;
        this.status = iLRCalculationRecord;
        this.daysLeft = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed mask equal 2 and the composer allows skipping,
        // nothing is emitted and the composer jumps to the end of this group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1892987969, intValue, -1, "com.example.ilrtimer.ui.calculator.ResultHeroForRecord.<anonymous> (CalculationDetailScreen.kt:127)");
            }
            // One of two fixed literals is picked: the first when the result is eligible, the
            // second otherwise.
            String str = this.result.isEligible() ? "\u7b26\u5408\u8d44\u683c" : "\u6b63\u5728\u51c6\u5907";
            long j = AppColors.getColor();
            androidx.compose.ui.text.font.FontWeight fontWeight = K0.l_2.k;
            l4_2.b(str, null, j, O.a_2.X(22), null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            float f = 4;
            androidx.compose.ui.Modifier modifierCompanion = X.o_2.f;
            A.d_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, f), composer, 6);
            String serverValue = this.status.getRoute().getServerValue();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            // composer.consume reads a composition-local value. The trace start and end pair
            // around it is only recorded while tracing is on.
            R.a0_2 colorScheme = (R.a0_2) composer.consume(R.c0_2.a);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            l4_2.b(serverValue, null, colorScheme.s, O.a_2.X(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            A.d_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, f), composer, 6);
            int i = this.daysLeft;
            // A daysLeft of 0 selects a fixed literal. Any other value, including a negative one,
            // is concatenated between a prefix and a suffix, so 45 yields the prefix, then 45,
            // then the suffix.
            l4_2.b(i == 0 ? "\u73b0\u5728\u53ef\u4ee5\u7533\u8bf7" : "\u8ddd\u6700\u65e9\u53ef\u7533\u8bf7\u65e5 " + i + " \u5929", null, j, O.a_2.X(16), null, K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return i4.z_2.a;
    }
}
