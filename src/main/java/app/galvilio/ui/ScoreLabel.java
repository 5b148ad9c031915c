/*
 * Shows the two captured numbers as one text string through l4_2.b. The call uses the modifier
 * from b_2.h, the AppColors ink-600 colour, size O.a_2.X(12) and weight K0.l_2.j.
 */
package app.galvilio.ui;

import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

public final class ScoreLabel implements v4.n_2 {
   public final int $current;
   public final int $total;

   public ScoreLabel(int $current, int $total) {
      this.$current = $current;
      this.$total = $total;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      // When the low two bits of $changed equal 2 and the composer is skipping, the body returns
      // before any trace section opens.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         return i4.z_2.a;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1833773262, $changed, -1, "com.obberel.ilrtimer.ui.liuk.MockQuestionPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukMockExamScreen.kt:362)");
      }

      // The numbers are shown as given, so current 3 of total 10 reads "3/10", and nothing limits
      // current to total or rejects a zero total.
      String label = this.$current + "/" + this.$total;
      androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.h(X.o_2.f, 10, 4);
      long fontSize = O.a_2.X(12);
      androidx.compose.ui.text.font.FontWeight fontWeight = K0.l_2.j;
      l4_2.b(label, modifier, AppColors.getInk600(), fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 199728, 0, 131024);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return i4.z_2.a;
   }
}
