/*
 * Four ComposableLambda singletons for the email verification screen, each created once at class
 * load from a content lambda with a fixed group key and tracking off.
 */
package com.obberel.ilrtimer.ui.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthScreenLambdas2 {
	public static final ComposableLambda authLambda0 = ComposableLambdaKt.composableLambdaInstance(1384130910, false, AuthComposableLambda.emailVerificationTitle);
	public static final ComposableLambda authLambda1 = ComposableLambdaKt.composableLambdaInstance(273609311, false, AuthComposableLambda.emailVerificationBackIcon);
	/**
	 * The button content comes from a getter on the AuthTextButtonContent singleton rather than
	 * from a static field of AuthComposableLambda.
	 */
	public static final ComposableLambda authLambda2 = ComposableLambdaKt.composableLambdaInstance(946426447, false, AuthTextButtonContent.INSTANCE.getEmailVerificationButton());
	public static final ComposableLambda authLambda3 = ComposableLambdaKt.composableLambdaInstance(579860317, false, AuthComposableLambda.emailVerificationCodeHint);
}
