/*
 * Four shared composable lambdas built once at class initialization from ComposableLambdas:
 * summaryTitle wraps reviewBackButton, summaryBody wraps reviewTwoOptionsLabel, summaryAction
 * wraps reviewPreviousButton and summaryDivider wraps reviewNextButton.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SummaryLambdas {
   public static final ComposableLambda summaryTitle = ComposableLambdaKt.composableLambdaInstance(323616433, false, ComposableLambdas.reviewBackButton);
   public static final ComposableLambda summaryBody = ComposableLambdaKt.composableLambdaInstance(846897588, false, ComposableLambdas.reviewTwoOptionsLabel);
   public static final ComposableLambda summaryAction = ComposableLambdaKt.composableLambdaInstance(2082954456, false, ComposableLambdas.reviewPreviousButton);
   public static final ComposableLambda summaryDivider = ComposableLambdaKt.composableLambdaInstance(-47304511, false, ComposableLambdas.reviewNextButton);
}
