/*
 * Thirteen shared composable lambdas, each created once at class initialization with its own key
 * and tracking off, wrapping a block from ComposableLambdas or liuk.LiukComposableLambdas. What
 * each draws comes from the wrapped block, not from the field name. MockExamContent pairs four of
 * them with remembered MockExamActions callbacks and passes both to g3_2 calls.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LiukScreenLambdas {
   /**
    * MockExamContent mode 1 passes this lambda, which wraps exitExamButton, to g3_2.g with an
    * action that calls showExitConfirm.
    */
   public static final ComposableLambda bottomBarContent = ComposableLambdaKt.composableLambdaInstance(1933957151, false, ComposableLambdas.exitExamButton);
   public static final ComposableLambda dialogContent = ComposableLambdaKt.composableLambdaInstance(-193048090, false, ComposableLambdas.previousQuestionButton);
   public static final ComposableLambda sheetContent = ComposableLambdaKt.composableLambdaInstance(-416056163, false, ComposableLambdas.nextQuestionButton);
   public static final ComposableLambda topBarContent = ComposableLambdaKt.composableLambdaInstance(32502457, false, liuk.LiukComposableLambdas.submitLabel);
   public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(1702181034, false, liuk.LiukComposableLambdas.submittingCard);
   /**
    * Paired in MockExamContent mode 2 with the action that clears showSubmitConfirm and then calls
    * submitExam.
    */
   public static final ComposableLambda fabContent = ComposableLambdaKt.composableLambdaInstance(-406579382, false, liuk.LiukComposableLambdas.confirmSubmitLabel);
   /**
    * Paired in MockExamContent's default mode with the action that calls dismissSubmitConfirm.
    */
   public static final ComposableLambda snackbarContent = ComposableLambdaKt.composableLambdaInstance(1965137484, false, liuk.LiukComposableLambdas.continueAnsweringLabel);
   public static final ComposableLambda listContent = ComposableLambdaKt.composableLambdaInstance(104766545, false, ComposableLambdas.confirmSubmitPrompt);
   public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1171152077, false, liuk.LiukComposableLambdas.examExitLabel);
   /**
    * Paired in MockExamContent mode 0 with the action that calls dismissExitConfirm.
    */
   public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(1716089269, false, liuk.LiukComposableLambdas.continueExamLabel);
   public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(606012026, false, ComposableLambdas.exitExamPrompt);
   public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(-97850949, false, ComposableLambdas.unsubmittedWarning);
   public static final ComposableLambda summaryContent = ComposableLambdaKt.composableLambdaInstance(386469971, false, ComposableLambdas.selectTwoOptionsMockExam);
}
