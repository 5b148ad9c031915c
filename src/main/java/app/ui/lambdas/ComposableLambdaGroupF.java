/*
 * Builds two static ComposableLambda instances at class load, one wrapping a ComposableLambdas
 * body and one a ComposableLambdaHolder body, each untracked under its own key.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupF {
    public static final ComposableLambda recordsLambdaA = ComposableLambdaKt.composableLambdaInstance(-956401565, false, ComposableLambdas.lambda19);
    public static final ComposableLambda recordsLambdaB = ComposableLambdaKt.composableLambdaInstance(2080291024, false, ComposableLambdaHolder.lambda9);
}
