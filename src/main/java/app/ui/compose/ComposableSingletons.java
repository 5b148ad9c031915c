/*
 * Two shared composable bodies are selected by kind: 0 for detailInstance, and any other value,
 * including listInstance's 1, for the second. Each branch runs a single content call inside the
 * standard Compose skip-and-trace pattern and returns Unit. ArticleDetailLambdas and
 * ArticlesListLambdas wrap these singletons under the same keys that the trace calls here use.
 */
package app.ui.compose;

import R.O1_2;
import R.l4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons implements Function2 {
   public static final ComposableSingletons detailInstance = new ComposableSingletons(0);
   public static final ComposableSingletons listInstance = new ComposableSingletons(1);
   public final int kind;

   public ComposableSingletons(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int intValue = ((Number)changedArg).intValue();
            // When the two low bits of the changed flags equal 2 and the composer reports that it
            // is skipping, nothing is emitted and the composer jumps to the end of the group.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Trace start and end are emitted only while a trace is in progress, and the two
               // checks bracket the content call.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -409585688,
                     intValue,
                     -1,
                     "com.example.ilrtimer.ui.articles.ComposableSingletons$ArticleDetailScreenKt.lambda-1.<anonymous> (ArticleDetailScreen.kt:61)"
                  );
               }

               O1_2.b(S2.a_2.q(), null, null, 0L, composer, 48, 12);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         // Any kind other than 0 lands here, so listInstance's body is this branch.
         default: {
            Composer composer = (Composer)composerArg;
            int intValue = ((Number)changedArg).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -1219990918,
                     intValue,
                     -1,
                     "com.example.ilrtimer.ui.articles.ComposableSingletons$ArticlesListScreenKt.lambda-1.<anonymous> (ArticlesListScreen.kt:72)"
                  );
               }

               // The title is a fixed string literal.
               l4_2.b("资讯", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
