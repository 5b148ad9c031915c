/*
 * Exposes two static ComposableLambda instances, built once at class load from ComposableLambdas
 * bodies with fixed keys and tracking turned off.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupC {
    public static final ComposableLambda travelLambdaA = ComposableLambdaKt.composableLambdaInstance(-1205105580, false, ComposableLambdas.lambda5);
    public static final ComposableLambda travelLambdaB = ComposableLambdaKt.composableLambdaInstance(-593517995, false, ComposableLambdas.lambda6);
}
