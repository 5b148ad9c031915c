/*
 * Holds two static, untracked ComposableLambda instances. They are created once when the class
 * loads, one from a ComposableLambdas body and one from a ComposableLambdaHolder body, each under
 * a fixed key.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupA {
    public static final ComposableLambda countdownLambdaA = ComposableLambdaKt.composableLambdaInstance(-1240534386, false, ComposableLambdas.lambda1);
    public static final ComposableLambda countdownLambdaB = ComposableLambdaKt.composableLambdaInstance(-1423567730, false, ComposableLambdaHolder.lambda0);
}
