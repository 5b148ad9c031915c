/*
 * Builds six composable lambdas once, when the class is first initialized, and keeps them in
 * static fields for reuse. Each lambda has its own fixed key and is created untracked. The first
 * two wrap new FamilyComposables objects built with 0 and 1, and the rest wrap static members of
 * that class.
 */
package app.family.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1493238283, false, new FamilyComposables(0));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1165043052, false, new FamilyComposables(1));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1247679914, false, FamilyComposables.nameLabel);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(10048013, false, FamilyComposables.relationLabel);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-817099924, false, FamilyComposables.visaCategoryLabel);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-2121617074, false, FamilyComposables.noteLabel);
}
