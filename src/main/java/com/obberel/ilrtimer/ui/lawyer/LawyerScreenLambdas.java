/*
 * Twenty-two ComposableLambda singletons used by the lawyer contact screen, each created once at
 * class load by wrapping a content lambda from LawyerContactLambda or LawyerContactLambdas with a
 * fixed group key and tracking turned off. Other code refers to them by field name, as
 * LawyerContentLambda does with lawyerLambda0 and lawyerLambda1, so renumbering a field changes
 * what those callers render.
 */
package com.obberel.ilrtimer.ui.lawyer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LawyerScreenLambdas {
	/**
	 * LawyerContentLambda's index-1 branch passes this as the first argument of R.z_2.b.
	 */
	public static final ComposableLambda lawyerLambda0 = ComposableLambdaKt.composableLambdaInstance(603600348, false, LawyerContactLambda.contactTitleLambda);
	/**
	 * LawyerContentLambda's index-0 branch passes this as the content of its g3_2.g call.
	 */
	public static final ComposableLambda lawyerLambda1 = ComposableLambdaKt.composableLambdaInstance(1313649117, false, LawyerContactLambda.serviceIconLambda);
	/**
	 * Fields 2, 3, 14, 15, 16 and 17 take their content from LawyerContactLambdas; all the others
	 * take theirs from LawyerContactLambda.
	 */
	public static final ComposableLambda lawyerLambda2 = ComposableLambdaKt.composableLambdaInstance(-307671977, false, LawyerContactLambdas.LazyItemContent1);
	public static final ComposableLambda lawyerLambda3 = ComposableLambdaKt.composableLambdaInstance(-176441024, false, LawyerContactLambdas.LazyItemContent3);
	/**
	 * Going by the names of the wrapped lambdas, fields 4 to 12 come in groups of three, label,
	 * placeholder and icon, for the name, email and phone inputs.
	 */
	public static final ComposableLambda lawyerLambda4 = ComposableLambdaKt.composableLambdaInstance(-1169325479, false, LawyerContactLambda.nameLabelLambda);
	public static final ComposableLambda lawyerLambda5 = ComposableLambdaKt.composableLambdaInstance(1471704312, false, LawyerContactLambda.namePlaceholderLambda);
	public static final ComposableLambda lawyerLambda6 = ComposableLambdaKt.composableLambdaInstance(-182233193, false, LawyerContactLambda.nameIconLambda);
	public static final ComposableLambda lawyerLambda7 = ComposableLambdaKt.composableLambdaInstance(-2111535856, false, LawyerContactLambda.emailLabelLambda);
	public static final ComposableLambda lawyerLambda8 = ComposableLambdaKt.composableLambdaInstance(1887388655, false, LawyerContactLambda.emailPlaceholderLambda);
	public static final ComposableLambda lawyerLambda9 = ComposableLambdaKt.composableLambdaInstance(1591345870, false, LawyerContactLambda.leadingIconLambda);
	public static final ComposableLambda lawyerLambda10 = ComposableLambdaKt.composableLambdaInstance(1705468241, false, LawyerContactLambda.phoneOptionalLabelLambda);
	public static final ComposableLambda lawyerLambda11 = ComposableLambdaKt.composableLambdaInstance(1409425456, false, LawyerContactLambda.phonePlaceholderLambda);
	public static final ComposableLambda lawyerLambda12 = ComposableLambdaKt.composableLambdaInstance(1113382671, false, LawyerContactLambda.phoneIconLambda);
	public static final ComposableLambda lawyerLambda13 = ComposableLambdaKt.composableLambdaInstance(-185403945, false, LawyerContactLambda.exampleTextLambda);
	public static final ComposableLambda lawyerLambda14 = ComposableLambdaKt.composableLambdaInstance(127952283, false, LawyerContactLambdas.LazyItemContent4);
	public static final ComposableLambda lawyerLambda15 = ComposableLambdaKt.composableLambdaInstance(1734652881, false, LawyerContactLambdas.GotItText);
	public static final ComposableLambda lawyerLambda16 = ComposableLambdaKt.composableLambdaInstance(1108703065, false, LawyerContactLambdas.SpacerItem);
	public static final ComposableLambda lawyerLambda17 = ComposableLambdaKt.composableLambdaInstance(-1163017070, false, LawyerContactLambdas.ConfirmText);
	public static final ComposableLambda lawyerLambda18 = ComposableLambdaKt.composableLambdaInstance(1355515627, false, LawyerContactLambda.submitSuccessLambda);
	public static final ComposableLambda lawyerLambda19 = ComposableLambdaKt.composableLambdaInstance(1633627672, false, LawyerContactLambda.featureColumnLambda);
	public static final ComposableLambda lawyerLambda20 = ComposableLambdaKt.composableLambdaInstance(539266271, false, LawyerContactLambda.replyLanguageLabelLambda);
	/**
	 * The keys are distinct across all twenty-two fields, which keeps their groups separate in the
	 * runtime.
	 */
	public static final ComposableLambda lawyerLambda21 = ComposableLambdaKt.composableLambdaInstance(-330453522, false, LawyerContactLambda.supportSectionLambda);
}
