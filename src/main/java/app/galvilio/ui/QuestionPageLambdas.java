/*
 * Two shared composable lambdas built once at class initialization: defaultBody wraps
 * liuk.LiukComposableLambdas.cancelLabel and alternateBody wraps
 * ComposableLambdas.bilingualTopicLabel.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuestionPageLambdas {
   public static final ComposableLambda defaultBody = ComposableLambdaKt.composableLambdaInstance(-8289800, false, liuk.LiukComposableLambdas.cancelLabel);
   public static final ComposableLambda alternateBody = ComposableLambdaKt.composableLambdaInstance(2101653393, false, ComposableLambdas.bilingualTopicLabel);
}
