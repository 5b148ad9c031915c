/*
 * Creates six untracked composable lambdas with fixed keys when the class is initialized. They
 * cover the family home screen's title, two button icons, intro card, footer spacer and intro
 * banner, and the first one is also exposed under a second name.
 */
package app.family.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FamilyComposableCache {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(636242985, false, FamilyComposables.homeTitle);
    // The name ScreenLambda2 kind 0 reads the family home's title by.
    public static final ComposableLambda titleContent = lambda1;
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(651101916, false, FamilyComposables.requestsButtonIcon);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1961250454, false, FamilyComposables.addButtonIcon);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1399870684, false, FamilyScreenLambdas.INSTANCE.getFamilyHomeIntroCard());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(481273229, false, FamilyScreenLambdas.INSTANCE.getFamilyHomeFooterSpacer());
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1709182539, false, FamilyComposables.introBanner);
}
