/*
 * Three shared composable lambdas, each built once when the class initializes, with its own key
 * and tracking off. They wrap practiceModeTitle, practiceFilterBackButton and
 * liuk.LiukComposableLambdas.loginLabel, and the wrapped block, not the field name, sets what each
 * shows.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeedbackLambdas {
   public static final ComposableLambda statusRow = ComposableLambdaKt.composableLambdaInstance(-1621926560, false, ComposableLambdas.practiceModeTitle);
   public static final ComposableLambda statusBadge = ComposableLambdaKt.composableLambdaInstance(1001900735, false, ComposableLambdas.practiceFilterBackButton);
   public static final ComposableLambda statusIcon = ComposableLambdaKt.composableLambdaInstance(155121513, false, liuk.LiukComposableLambdas.loginLabel);
}
