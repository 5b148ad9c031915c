/*
 * Creates six static, untracked ComposableLambda instances at class initialization, four wrapping
 * ComposableLambdaHolder bodies and two wrapping ComposableLambdas bodies, each keyed by its own
 * fixed integer. All six are built in one static initializer, so reading any one field builds them
 * all and reads every referenced source field at that moment.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupH {
    public static final ComposableLambda cardLambdaA = ComposableLambdaKt.composableLambdaInstance(1156912188, false, ComposableLambdaHolder.lambda14);
    public static final ComposableLambda cardLambdaB = ComposableLambdaKt.composableLambdaInstance(1983644553, false, ComposableLambdas.lambda22);
    public static final ComposableLambda cardLambdaC = ComposableLambdaKt.composableLambdaInstance(-454708384, false, ComposableLambdaHolder.lambda15);
    public static final ComposableLambda cardLambdaD = ComposableLambdaKt.composableLambdaInstance(1541036581, false, ComposableLambdas.lambda23);
    public static final ComposableLambda cardLambdaE = ComposableLambdaKt.composableLambdaInstance(780945047, false, ComposableLambdaHolder.lambda16);
    public static final ComposableLambda cardLambdaF = ComposableLambdaKt.composableLambdaInstance(-564593153, false, ComposableLambdaHolder.lambda17);
}
