/*
 * Shared, untracked composable lambda for the kind 1 body of ComposableSingletons, passed as the
 * first scaffold argument in ScreenLambda2.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ArticlesListLambdas {
   public static final ComposableLambda articlesListLambda = ComposableLambdaKt.composableLambdaInstance(
      -1219990918, false, ComposableSingletons.listInstance
   );
}
