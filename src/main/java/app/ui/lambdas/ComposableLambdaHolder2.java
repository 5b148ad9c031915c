/*
 * Holds one ComposableLambda, built at class load with tracking off, that wraps
 * ComposableLambdas.lambda0 under a fixed key.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2042537137, false, ComposableLambdas.lambda0);
}
