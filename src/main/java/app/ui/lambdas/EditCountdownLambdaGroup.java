/*
 * Creates twenty static ComposableLambda instances when the class is first initialized: twelve
 * wrap ComposableLambdas bodies and eight wrap ComposableLambdaHolder bodies. Each is passed false
 * for tracking and a key that differs from every other key in this class. All twenty are built in
 * one static initializer, so touching any field reads every referenced source field at that
 * moment. Callers reuse these shared instances instead of allocating lambdas during composition.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EditCountdownLambdaGroup {
    /**
     * Field letters follow declaration order, not the numbering of the source lambdas. A wraps
     * lambda7 while B wraps lambda12, so one sequence cannot be used to find the other.
     */
    public static final ComposableLambda editLambdaA = ComposableLambdaKt.composableLambdaInstance(1616111314, false, ComposableLambdas.lambda7);
    public static final ComposableLambda editLambdaB = ComposableLambdaKt.composableLambdaInstance(-1976785551, false, ComposableLambdas.lambda12);
    public static final ComposableLambda editLambdaC = ComposableLambdaKt.composableLambdaInstance(2020308643, false, ComposableLambdaHolder.lambda7);
    /**
     * EditCountdownContent passes this instance as the first argument to R.z_2.b. To change its
     * body, edit ComposableLambdas.lambda14, because the key and wrapper here stay fixed.
     */
    public static final ComposableLambda editLambdaD = ComposableLambdaKt.composableLambdaInstance(644455949, false, ComposableLambdas.lambda14);
    public static final ComposableLambda editLambdaE = ComposableLambdaKt.composableLambdaInstance(-928823444, false, ComposableLambdas.lambda15);
    public static final ComposableLambda editLambdaF = ComposableLambdaKt.composableLambdaInstance(-1782569406, false, ComposableLambdas.lambda16);
    public static final ComposableLambda editLambdaG = ComposableLambdaKt.composableLambdaInstance(832651891, false, ComposableLambdas.lambda17);
    public static final ComposableLambda editLambdaH = ComposableLambdaKt.composableLambdaInstance(-1467500462, false, ComposableLambdaHolder.lambda8);
    public static final ComposableLambda editLambdaI = ComposableLambdaKt.composableLambdaInstance(-1575406261, false, ComposableLambdas.lambda18);
    public static final ComposableLambda editLambdaJ = ComposableLambdaKt.composableLambdaInstance(70977609, false, ComposableLambdas.lambda8);
    public static final ComposableLambda editLambdaK = ComposableLambdaKt.composableLambdaInstance(1990671891, false, ComposableLambdaHolder.lambda1);
    public static final ComposableLambda editLambdaL = ComposableLambdaKt.composableLambdaInstance(-51913819, false, ComposableLambdas.lambda9);
    public static final ComposableLambda editLambdaM = ComposableLambdaKt.composableLambdaInstance(1575020323, false, ComposableLambdas.lambda10);
    public static final ComposableLambda editLambdaN = ComposableLambdaKt.composableLambdaInstance(1571513708, false, ComposableLambdaHolder.lambda2);
    public static final ComposableLambda editLambdaO = ComposableLambdaKt.composableLambdaInstance(-317479451, false, ComposableLambdaHolder.lambda3);
    public static final ComposableLambda editLambdaP = ComposableLambdaKt.composableLambdaInstance(-1185406813, false, ComposableLambdaHolder.lambda4);
    public static final ComposableLambda editLambdaQ = ComposableLambdaKt.composableLambdaInstance(-917563650, false, ComposableLambdas.lambda11);
    public static final ComposableLambda editLambdaR = ComposableLambdaKt.composableLambdaInstance(-8988075, false, ComposableLambdaHolder.lambda5);
    public static final ComposableLambda editLambdaS = ComposableLambdaKt.composableLambdaInstance(-882653677, false, ComposableLambdaHolder.lambda6);
    public static final ComposableLambda editLambdaT = ComposableLambdaKt.composableLambdaInstance(2146572014, false, ComposableLambdas.lambda13);
}
