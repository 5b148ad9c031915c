/*
 * Renders one of three screen slots chosen by screenIndex and hands the shared expanded and
 * selected MutableState pair to nested lambdas or to a click action. Index 0, and any index other
 * than 0 or 1, builds a ScaffoldBase.scaffold with a title lambda, a remembered ScreenSlotLambda
 * as its fourth argument, and TopAppBarColors taken from the theme's color scheme. Index 1 renders
 * a Button whose click action is remembered once. Each branch runs the usual skip check and
 * optional tracing before emitting anything and returns Unit.
 */
package app.ui.compose;

import material.Button;
import material.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import material.LocalColorScheme;
import material.ScaffoldBase;
import material.ThemeTokens;

import app.family.ui.DismissAction;
import app.family.ui.ProfileComposableCache;
import app.galvilio.ui.MockExamLambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import v4.a_2;
import function.Function2;

import kotlin.Unit;

public final class ScreenLambda2 implements Function2 {
   /**
    * Read once per invoke: 0 and 1 have their own branches, and all other values share the last
    * one.
    */
   public final int screenIndex;
   /**
    * Both states are only passed on and never read here, so the nested lambdas and the dismiss
    * action receive these same objects.
    */
   public final MutableState expandedState;
   public final MutableState selectedState;

   public ScreenLambda2(MutableState expandedState, MutableState selectedState, int screenIndex) {
      this.screenIndex = screenIndex;
      this.expandedState = expandedState;
      this.selectedState = selectedState;
   }

   // screenIndex picks which screen's slot content this lambda renders.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.screenIndex;
      Unit unit = Unit.INSTANCE;
      MutableState selectedState = this.selectedState;
      MutableState expandedState = this.expandedState;
      switch (index) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int intValue = ((Number)changedArg).intValue();
            // This branch is skipped when the two low change bits equal 2 and the composer is
            // skipping; no scaffold and no trace events are produced in that case.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     482199990,
                     intValue,
                     -1,
                     "com.example.ilrtimer.ui.articles.ArticlesListScreen.<anonymous> (ArticlesListScreen.kt:71)"
                  );
               }

               float spacing = ThemeTokens.spacing;
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
               }

               ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.colorSchemeLocal;
               // Reading the color scheme through composer.consume ties this slot to the
               // LocalColorScheme value, so providing a new scheme recomposes it.
               ColorScheme colorScheme = (ColorScheme)composer.consume(colorSchemeLocal);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               long container = colorScheme.container;
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
               }

               // The scheme is consumed a second time, so both color arguments below come from the
               // same container field of the same local.
               ColorScheme colorScheme1 = (ColorScheme)composer.consume(colorSchemeLocal);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               TopAppBarColors colors = ThemeTokens.buttonColors(container, colorScheme1.container, composer, 28);
               // rememberComposableLambda keeps one lambda instance for key -1830103323 across
               // recompositions, so the actions slot keeps a stable identity while still capturing
               // the two shared states.
               ScaffoldBase.scaffold(
                  ArticlesListLambdas.articlesListLambda,
                  null,
                  null,
                  ComposableLambdaKt.rememberComposableLambda(
                     -1830103323, true, new ScreenSlotLambda(expandedState, selectedState, 1), composer, 54
                  ),
                  0.0F,
                  null,
                  colors,
                  composer,
                  3078,
                  182
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int intValue = ((Number)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     445122628,
                     intValue,
                     -1,
                     "com.example.ilrtimer.ui.family.FamilyProfileDetailScreen.<anonymous> (FamilyProfileDetailScreen.kt:365)"
                  );
               }

               // The replace group around the remember keeps the slot position fixed, so
               // rememberedValue reads back the action that an earlier pass stored.
               composer.startReplaceGroup(-1922777956);
               Object remembered = composer.rememberedValue();
               // The Empty marker means this slot has never been written, so DismissAction is
               // built only on the first composition of this group; later passes reuse it with the
               // two states it was created with.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new DismissAction(expandedState, selectedState, 1);
                  composer.updateRememberedValue(remembered);
               }

               a_2 onClick = (a_2)remembered;
               composer.endReplaceGroup();
               // The remembered action is the first argument, and
               // ProfileComposableCache.buttonContent supplies the button body.
               Button.button(onClick, null, false, null, null, null, ProfileComposableCache.buttonContent, composer, 805306374, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int intValue = ((Number)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     510884414, intValue, -1, "com.example.ilrtimer.ui.liuk.LiukHomeScreen.<anonymous> (LiukHomeScreen.kt:178)"
                  );
               }

               // The title comes from the shared MockExamLambdas.questionLabel; the actions use a
               // remembered ScreenSlotLambda with kind 4 that holds the same two states.
               ComposableLambda title = MockExamLambdas.questionLabel;
               ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(
                  -1411412115,
                  true,
                  new ScreenSlotLambda(expandedState, selectedState, 4),
                  composer,
                  54
               );
               float spacing = ThemeTokens.spacing;
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
               }

               ColorScheme colorScheme = (ColorScheme)composer.consume(LocalColorScheme.colorSchemeLocal);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               // Only one color scheme read is made here, and 0L is passed where branch 0 passes a
               // second container color.
               TopAppBarColors colors = ThemeTokens.buttonColors(colorScheme.container, 0L, composer, 30);
               // The call has the same shape and flags as in branch 0, with a different title and
               // actions.
               ScaffoldBase.scaffold(title, null, null, actions, 0.0F, null, colors, composer, 3078, 182);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return unit;
         }
      }
   }
}
