/*
 * Holds six ComposableLambda instances built once during class initialization. Each wraps a lambda
 * taken from ComposableLambdas, SingletonLambda or liuk.LiukComposableLambdas under a fixed
 * integer key.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LiukComposables {
    public static final ComposableLambda lambda2091007298;

    public static final ComposableLambda lambda1909338325;

    public static final ComposableLambda lambda612775682;

    public static final ComposableLambda lambda705784163;

    public static final ComposableLambda lambda176870169;

    public static final ComposableLambda lambda2107995803;

    static {
        lambda705784163 = ComposableLambdaKt.composableLambdaInstance(705784163, false, ComposableLambdas.setsTitle);
        lambda612775682 = ComposableLambdaKt.composableLambdaInstance(612775682, false, ComposableLambdas.setsBackButton);
        lambda1909338325 = ComposableLambdaKt.composableLambdaInstance(-1909338325, false, SingletonLambda.lambda3);
        lambda2091007298 = ComposableLambdaKt.composableLambdaInstance(-2091007298, false, SingletonLambda.lambda4);
        lambda176870169 = ComposableLambdaKt.composableLambdaInstance(176870169, false, liuk.LiukComposableLambdas.setsContinueLabel);
        lambda2107995803 = ComposableLambdaKt.composableLambdaInstance(2107995803, false, liuk.LiukComposableLambdas.startOverLabel);
    }
}
