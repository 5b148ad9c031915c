/*
 * Builds two remembered composable lambdas and passes them to R.z_2.b. The first wraps the title,
 * the unseen-only flag and the state in a ScreenLambda of mode 1. The second wraps the view model,
 * the flag and the back callback in a ScreenLambda of mode 2. The last argument is built by p4_2.b
 * from a value read out of the current composition.
 */
package app.galvilio.ui;

import R.p4_2;

import app.ui.lambdas.ScreenLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReviewScreenContent implements v4.n_2 {
   public final boolean unseenOnly;
   public final String title;
   public final State state;
   public final LiukReviewViewModel viewModel;
   public final v4.a_2 onBack;

   public ReviewScreenContent(boolean unseenOnly, String title, State state, LiukReviewViewModel viewModel, v4.a_2 onBack) {
      this.unseenOnly = unseenOnly;
      this.title = title;
      this.state = state;
      this.viewModel = viewModel;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      boolean unseenOnly = this.unseenOnly;
      int $changed = ((Number)changedArg).intValue();
      Composer $composer = (Composer)composerArg;
      // The group is skipped only when the low two bits of $changed are 2 and the composer is
      // skipping. Returning here leaves the earlier output in place and opens no trace section.
      if (($changed & 3) == 2) {
         if ($composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return i4.z_2.a;
         }
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1429476940, $changed, -1, "com.obberel.ilrtimer.ui.liuk.LiukReviewListScreen.<anonymous> (LiukReviewListScreen.kt:206)");
      }

      String title = this.title;
      State state = this.state;
      // rememberComposableLambda keeps one lambda object per call site across recompositions and
      // refreshes its block. R.z_2.b therefore gets a stable argument while the captured title,
      // flag and state stay current.
      ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-1088087952, true, new ScreenLambda(1, title, unseenOnly, state), $composer, 54);
      LiukReviewViewModel viewModel = this.viewModel;
      v4.a_2 onBack = this.onBack;
      ComposableLambda navigationContent = ComposableLambdaKt.rememberComposableLambda(-1561323602, true, new ScreenLambda(2, viewModel, unseenOnly, onBack), $composer, 54);
      float barDefault = p4_2.a;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
      }

      // consume reads R.c0_2.a from the current composition inside its own trace pair. Field n of
      // the result goes to p4_2.b below.
      R.a0_2 colorScheme = (R.a0_2) $composer.consume(R.c0_2.a);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      R.z_2.b(titleContent, null, navigationContent, null, 0.0F, null, p4_2.b(colorScheme.n, 0L, $composer, 30), $composer, 390, 186);
      // Closes the trace opened before the lambdas were built; the inner pair around consume
      // closes separately.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return i4.z_2.a;
   }
}
