/*
 * Five ComposableLambda singletons for the phone-auth screen, each built once at class load by
 * wrapping a content lambda from AuthComposableLambda with a fixed key and tracking turned off.
 */
package com.obberel.ilrtimer.ui.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthDialogLambdas {
	/**
	 * The integer is the group key the Compose runtime uses to tell these lambdas apart, so each
	 * field keeps its own distinct value.
	 */
	public static final ComposableLambda dialogLambda0 = ComposableLambdaKt.composableLambdaInstance(-887265269, false, AuthComposableLambda.phoneAuthTitle);
	public static final ComposableLambda dialogLambda1 = ComposableLambdaKt.composableLambdaInstance(-350589910, false, AuthComposableLambda.phoneAuthBackIcon);
	public static final ComposableLambda dialogLambda2 = ComposableLambdaKt.composableLambdaInstance(-1742556208, false, AuthComposableLambda.phoneAuthCountryLabel);
	public static final ComposableLambda dialogLambda3 = ComposableLambdaKt.composableLambdaInstance(1940883143, false, AuthComposableLambda.phoneAuthNumberLabel);
	public static final ComposableLambda dialogLambda4 = ComposableLambdaKt.composableLambdaInstance(265446919, false, AuthComposableLambda.phoneAuthCodeLabel);
}
