/*
 * Creates six static, untracked ComposableLambda instances the first time the class is
 * initialized: two wrap ComposableLambdas bodies and four wrap ComposableLambdaHolder bodies, each
 * under its own fixed key. Because the fields are static finals, every reader gets the same
 * instance for the life of the class rather than a new lambda per composition.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupG {
    public static final ComposableLambda historyLambdaA = ComposableLambdaKt.composableLambdaInstance(-1423077349, false, ComposableLambdas.lambda20);
    public static final ComposableLambda historyLambdaB = ComposableLambdaKt.composableLambdaInstance(219885220, false, ComposableLambdaHolder.lambda10);
    public static final ComposableLambda historyLambdaC = ComposableLambdaKt.composableLambdaInstance(232281094, false, ComposableLambdas.lambda21);
    public static final ComposableLambda historyLambdaD = ComposableLambdaKt.composableLambdaInstance(292750797, false, ComposableLambdaHolder.lambda11);
    public static final ComposableLambda historyLambdaE = ComposableLambdaKt.composableLambdaInstance(789518225, false, ComposableLambdaHolder.lambda12);
    public static final ComposableLambda historyLambdaF = ComposableLambdaKt.composableLambdaInstance(1935045126, false, ComposableLambdaHolder.lambda13);
}
