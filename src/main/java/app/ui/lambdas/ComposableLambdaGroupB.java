/*
 * Creates three static ComposableLambda instances when the class loads. Each pairs a fixed integer
 * key with a ComposableLambdas body and passes false for tracking, so callers reuse one shared
 * instance per field.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupB {
    public static final ComposableLambda calendarLambdaA = ComposableLambdaKt.composableLambdaInstance(-1973459655, false, ComposableLambdas.lambda2);
    public static final ComposableLambda calendarLambdaB = ComposableLambdaKt.composableLambdaInstance(1113235864, false, ComposableLambdas.lambda3);
    public static final ComposableLambda calendarLambdaC = ComposableLambdaKt.composableLambdaInstance(1605236842, false, ComposableLambdas.lambda4);
}
