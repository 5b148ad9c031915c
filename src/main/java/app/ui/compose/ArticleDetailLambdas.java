/*
 * Holds a shared, untracked composable lambda under a fixed key that runs the kind 0 body of
 * ComposableSingletons.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ArticleDetailLambdas {
   public static final ComposableLambda articleDetailLambda = ComposableLambdaKt.composableLambdaInstance(
      -409585688, false, ComposableSingletons.detailInstance
   );
}
