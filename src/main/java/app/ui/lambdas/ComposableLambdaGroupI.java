/*
 * Holds three static ComposableLambda instances created at class load, two from ComposableLambdas
 * bodies and one from a ComposableLambdaHolder body. All have tracking off and distinct fixed
 * keys.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupI {
    public static final ComposableLambda visaLambdaA = ComposableLambdaKt.composableLambdaInstance(-1911238326, false, ComposableLambdas.lambda24);
    public static final ComposableLambda visaLambdaB = ComposableLambdaKt.composableLambdaInstance(-1374562967, false, ComposableLambdas.lambda25);
    public static final ComposableLambda visaLambdaC = ComposableLambdaKt.composableLambdaInstance(-95909329, false, ComposableLambdaHolder.lambda18);
}
