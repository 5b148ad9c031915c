package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas created once when the class loads. Each integer is the lambda's
 * composition key and must stay fixed and distinct, or state under it resets. The false argument
 * builds them untracked.
 */
public abstract class MockExamLambdas {
   public static final ComposableLambda questionLabel = ComposableLambdaKt.composableLambdaInstance(-1701446910, false, ContentLambdas.homeTitle);
   public static final ComposableLambda optionRow = ComposableLambdaKt.composableLambdaInstance(196066911, false, ScopedContentLambdas.homeExerciseItemLambda);
   public static final ComposableLambda answerPanel = ComposableLambdaKt.composableLambdaInstance(-294696247, false, ContentLambdas.startPracticeButton);
   public static final ComposableLambda hintText = ComposableLambdaKt.composableLambdaInstance(-713580892, false, ScopedContentLambdas.homeMockExamItemLambda);
   public static final ComposableLambda resultText = ComposableLambdaKt.composableLambdaInstance(-218446554, false, ScopedContentLambdas.homeOfficialItemLambda);
   public static final ComposableLambda progressBar = ComposableLambdaKt.composableLambdaInstance(428524247, false, ContentLambdas.officialResourcesItem);
   public static final ComposableLambda navigationBar = ComposableLambdaKt.composableLambdaInstance(-1490294484, false, ContentLambdas.loginRegisterButton);
}
