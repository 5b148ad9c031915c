/*
 * Composes one of four branches chosen by $mode, each pairing a MockExamViewModel action with a
 * content lambda from LiukScreenLambdas. Every branch follows the same steps: skip when the
 * composer reports nothing to redo, open a trace section if tracing, remember a MockExamActions
 * for the view model inside a replace group, then call g3_2.k or g3_2.g with that callback and the
 * content lambda. The remembered callback is rebuilt only when the view model instance changes, so
 * recompositions reuse one object.
 */
package app.galvilio.ui;

import R.g3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MockExamContent implements v4.n_2 {
   /**
    * Fixed at construction: 0, 1 and 2 pick their own branches, and any other value picks the
    * default one.
    */
   public final int $mode;
   public final MockExamViewModel $viewModel;

   public MockExamContent(MockExamViewModel $viewModel, int mode) {
      this.$mode = mode;
      this.$viewModel = $viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$mode) {
         case 0: {
            Composer $composer = (Composer)composerArg;
            int $changed = ((Number)changedArg).intValue();
            // When the low two bits of $changed equal 2 and the composer is skipping, the whole
            // group is skipped, so no callback is created and no trace section opens.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               // traceEventStart runs only while a trace is in progress and is closed by the
               // matching traceEventEnd after the g3_2 call; the label it takes is trace text
               // only.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2013737976, $changed, -1, "com.obberel.ilrtimer.ui.liuk.LiukMockExamScreen.<anonymous> (LiukMockExamScreen.kt:294)");
               }

               // The replace group holds the remembered slot. changedInstance(viewModel) forces a
               // new MockExamActions when another view model instance arrives, and the Empty check
               // covers the first composition, when nothing has been remembered yet.
               $composer.startReplaceGroup(-729049458);
               MockExamViewModel viewModel = this.$viewModel;
               boolean changed = $composer.changedInstance(viewModel);
               Object remembered = $composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  // Action mode 3 calls dismissExitConfirm on the view model.
                  remembered = new MockExamActions(viewModel, 3);
                  $composer.updateRememberedValue(remembered);
               }

               v4.a_2 onClick = (v4.a_2)remembered;
               $composer.endReplaceGroup();
               // The callback and footerContent, which wraps continueExamLabel, go to g3_2.k.
               g3_2.k(onClick, null, false, null, null, null, LiukScreenLambdas.footerContent, $composer, 805306368, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return i4.z_2.a;
         }
         case 1: {
            Composer $composer = (Composer)composerArg;
            int $changed = ((Number)changedArg).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1600705858, $changed, -1, "com.obberel.ilrtimer.ui.liuk.LiukMockExamScreen.<anonymous>.<anonymous> (LiukMockExamScreen.kt:100)");
               }

               $composer.startReplaceGroup(1473927078);
               MockExamViewModel viewModel = this.$viewModel;
               boolean changed = $composer.changedInstance(viewModel);
               Object remembered = $composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  // Action mode 4 calls showExitConfirm.
                  remembered = new MockExamActions(viewModel, 4);
                  $composer.updateRememberedValue(remembered);
               }

               v4.a_2 onClick = (v4.a_2)remembered;
               $composer.endReplaceGroup();
               // Unlike the other branches, this one uses g3_2.g, with bottomBarContent, which
               // wraps exitExamButton.
               g3_2.g(onClick, null, false, null, LiukScreenLambdas.bottomBarContent, $composer, 196608, 30);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return i4.z_2.a;
         }
         case 2: {
            Composer $composer = (Composer)composerArg;
            int $changed = ((Number)changedArg).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-343699891, $changed, -1, "com.obberel.ilrtimer.ui.liuk.LiukMockExamScreen.<anonymous> (LiukMockExamScreen.kt:271)");
               }

               $composer.startReplaceGroup(-729075703);
               MockExamViewModel viewModel = this.$viewModel;
               boolean changed = $composer.changedInstance(viewModel);
               Object remembered = $composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  // Action mode 7 repeats compareAndSet on uiState until showSubmitConfirm is
                  // stored as false over the value just read, then calls submitExam, so the
                  // confirm flag is off before the hand-in starts.
                  remembered = new MockExamActions(viewModel, 7);
                  $composer.updateRememberedValue(remembered);
               }

               v4.a_2 onClick = (v4.a_2)remembered;
               $composer.endReplaceGroup();
               // fabContent wraps confirmSubmitLabel.
               g3_2.k(onClick, null, false, null, null, null, LiukScreenLambdas.fabContent, $composer, 805306368, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return i4.z_2.a;
         }
         default: {
            Composer $composer = (Composer)composerArg;
            int $changed = ((Number)changedArg).intValue();
            if (($changed & 3) == 2 && $composer.getSkipping()) {
               $composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2028016975, $changed, -1, "com.obberel.ilrtimer.ui.liuk.LiukMockExamScreen.<anonymous> (LiukMockExamScreen.kt:274)");
               }

               $composer.startReplaceGroup(-729071088);
               MockExamViewModel viewModel = this.$viewModel;
               boolean changed = $composer.changedInstance(viewModel);
               Object remembered = $composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  // Mode 8 falls to the default branch of MockExamActions, which calls
                  // dismissSubmitConfirm.
                  remembered = new MockExamActions(viewModel, 8);
                  $composer.updateRememberedValue(remembered);
               }

               v4.a_2 onClick = (v4.a_2)remembered;
               $composer.endReplaceGroup();
               // snackbarContent wraps continueAnsweringLabel.
               g3_2.k(onClick, null, false, null, null, null, LiukScreenLambdas.snackbarContent, $composer, 805306368, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return i4.z_2.a;
         }
      }
   }
}
