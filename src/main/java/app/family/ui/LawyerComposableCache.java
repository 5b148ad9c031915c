/*
 * Creates five untracked composable lambdas with fixed keys once, at class initialization. They
 * are the requests screen title and navigation icon taken from FamilyComposables, and the reject,
 * accept and withdraw buttons taken from FamilyScreenLambdas getters, which run only at that
 * moment.
 */
package app.family.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LawyerComposableCache {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(335833399, false, FamilyComposables.requestsTitle);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(664028630, false, FamilyComposables.requestsNavigationIcon);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-675491473, false, FamilyScreenLambdas.INSTANCE.getFamilyRequestsRejectButton());
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1323309391, false, FamilyScreenLambdas.INSTANCE.getFamilyRequestsAcceptButton());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-645688638, false, FamilyScreenLambdas.INSTANCE.getFamilyRequestsWithdrawButton());
}
