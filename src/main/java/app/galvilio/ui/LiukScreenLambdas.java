package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Created once when the class loads. MockExamContent uses footerContent, bottomBarContent,
 * fabContent and snackbarContent. Keys must stay fixed and distinct so each lambda keeps its
 * composition identity.
 */
public abstract class LiukScreenLambdas {
   public static final ComposableLambda bottomBarContent = ComposableLambdaKt.composableLambdaInstance(1933957151, false, ContentLambdas.exitExamButton);
   public static final ComposableLambda dialogContent = ComposableLambdaKt.composableLambdaInstance(-193048090, false, ContentLambdas.previousQuestionButton);
   public static final ComposableLambda sheetContent = ComposableLambdaKt.composableLambdaInstance(-416056163, false, ContentLambdas.nextQuestionButton);
   public static final ComposableLambda topBarContent = ComposableLambdaKt.composableLambdaInstance(32502457, false, ScopedContentLambdas.mockExamSubmitButton);
   public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(1702181034, false, ScopedContentLambdas.mockExamSubmittingCardLambda);
   /**
    * Shown by MockExamContent mode 2, whose click clears a state flag and then submits the exam.
    */
   public static final ComposableLambda fabContent = ComposableLambdaKt.composableLambdaInstance(-406579382, false, ScopedContentLambdas.mockExamConfirmSubmitButton);
   /**
    * Shown by MockExamContent's default mode, whose click dismisses the submit confirm.
    */
   public static final ComposableLambda snackbarContent = ComposableLambdaKt.composableLambdaInstance(1965137484, false, ScopedContentLambdas.mockExamContinueAnswerButton);
   public static final ComposableLambda listContent = ComposableLambdaKt.composableLambdaInstance(104766545, false, ContentLambdas.confirmSubmitPrompt);
   public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1171152077, false, ScopedContentLambdas.mockExamExitButton);
   /**
    * Shown by MockExamContent mode 0, whose click dismisses the exit confirm.
    */
   public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(1716089269, false, ScopedContentLambdas.mockExamContinueButton);
   public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(606012026, false, ContentLambdas.exitExamPrompt);
   public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(-97850949, false, ContentLambdas.unsubmittedWarning);
   public static final ComposableLambda summaryContent = ComposableLambdaKt.composableLambdaInstance(386469971, false, ContentLambdas.selectTwoOptionsForSpeakingMockExam);
}
