/*
 * Two shared composable lambdas built once at class initialization: primaryButton wraps
 * ComposableLambdas.examResultTitle and secondaryButton wraps examResultBackButton.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReviewPageLambdas {
   public static final ComposableLambda primaryButton = ComposableLambdaKt.composableLambdaInstance(895592736, false, ComposableLambdas.examResultTitle);
   public static final ComposableLambda secondaryButton = ComposableLambdaKt.composableLambdaInstance(-2076735775, false, ComposableLambdas.examResultBackButton);
}
