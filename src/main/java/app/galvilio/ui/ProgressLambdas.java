/*
 * Six shared composable lambdas, each built once at class initialization with its own key and
 * tracking off, wrapping a block from ComposableLambdas or liuk.LiukComposableLambdas. The wrapped
 * block decides what is drawn, whatever the field name says; scoreCard, for instance, wraps
 * practiceBackButton.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProgressLambdas {
   public static final ComposableLambda scoreCard = ComposableLambdaKt.composableLambdaInstance(-793693910, false, ComposableLambdas.practiceBackButton);
   public static final ComposableLambda scoreDetail = ComposableLambdaKt.composableLambdaInstance(-1282295109, false, ComposableLambdas.questionLanguageLabel);
   public static final ComposableLambda scoreChart = ComposableLambdaKt.composableLambdaInstance(-614555349, false, liuk.LiukComposableLambdas.guestModeNotice);
   public static final ComposableLambda scoreSummary = ComposableLambdaKt.composableLambdaInstance(1157766100, false, ComposableLambdas.practiceTwoOptionsLabel);
   public static final ComposableLambda scoreFooter = ComposableLambdaKt.composableLambdaInstance(-778078296, false, liuk.LiukComposableLambdas.practiceExitLabel);
   public static final ComposableLambda scoreBanner = ComposableLambdaKt.composableLambdaInstance(499937221, false, liuk.LiukComposableLambdas.practiceContinueLabel);
}
