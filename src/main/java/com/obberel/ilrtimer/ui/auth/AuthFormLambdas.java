/*
 * Ten ComposableLambda singletons for the forgot-password flow, created once at class load; each
 * gives a content lambda a fixed group key with tracking turned off, so the same instance is
 * reused on every composition.
 */
package com.obberel.ilrtimer.ui.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthFormLambdas {
	public static final ComposableLambda formLambda0 = ComposableLambdaKt.composableLambdaInstance(2141161583, false, AuthComposableLambda.forgotPasswordTitle);
	public static final ComposableLambda formLambda1 = ComposableLambdaKt.composableLambdaInstance(-1617130354, false, AuthComposableLambda.forgotPasswordBackIcon);
	/**
	 * Unlike its neighbours, this content comes from a getter on the AuthTextButtonContent
	 * singleton, and reading INSTANCE here triggers that class's initialisation when this class
	 * loads.
	 */
	public static final ComposableLambda formLambda2 = ComposableLambdaKt.composableLambdaInstance(466836126, false, AuthTextButtonContent.INSTANCE.getForgotPasswordButton());
	public static final ComposableLambda formLambda3 = ComposableLambdaKt.composableLambdaInstance(-764505861, false, AuthComposableLambda.forgotPasswordEmailLabel);
	public static final ComposableLambda formLambda4 = ComposableLambdaKt.composableLambdaInstance(-1159188111, false, AuthComposableLambda.forgotPasswordCodeHint);
	public static final ComposableLambda formLambda5 = ComposableLambdaKt.composableLambdaInstance(1217482911, false, AuthComposableLambda.forgotPasswordMinLength);
	public static final ComposableLambda formLambda6 = ComposableLambdaKt.composableLambdaInstance(-1785331502, false, AuthComposableLambda.forgotPasswordNewLabel);
	public static final ComposableLambda formLambda7 = ComposableLambdaKt.composableLambdaInstance(1960300059, false, AuthComposableLambda.forgotPasswordMismatch);
	public static final ComposableLambda formLambda8 = ComposableLambdaKt.composableLambdaInstance(-26730679, false, AuthComposableLambda.forgotPasswordConfirmLabel);
	public static final ComposableLambda formLambda9 = ComposableLambdaKt.composableLambdaInstance(283595838, false, AuthComposableLambda.forgotPasswordSuccessContent);
}
