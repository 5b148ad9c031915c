/*
 * Seven shared composable lambdas, each built once at class initialization with its own key and
 * tracking off, wrapping blocks from ComposableLambdas and liuk.LiukComposableLambdas. The wrapped
 * block, not the field name, decides what each draws: questionLabel wraps homeTitle, hintText
 * wraps mockExamSectionTitle and navigationBar wraps loginRegisterButton.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MockExamLambdas {
   public static final ComposableLambda questionLabel = ComposableLambdaKt.composableLambdaInstance(-1701446910, false, ComposableLambdas.homeTitle);
   public static final ComposableLambda optionRow = ComposableLambdaKt.composableLambdaInstance(196066911, false, liuk.LiukComposableLambdas.practiceSectionTitle);
   public static final ComposableLambda answerPanel = ComposableLambdaKt.composableLambdaInstance(-294696247, false, ComposableLambdas.startPracticeButton);
   public static final ComposableLambda hintText = ComposableLambdaKt.composableLambdaInstance(-713580892, false, liuk.LiukComposableLambdas.mockExamSectionTitle);
   public static final ComposableLambda resultText = ComposableLambdaKt.composableLambdaInstance(-218446554, false, liuk.LiukComposableLambdas.officialResourcesSectionTitle);
   public static final ComposableLambda progressBar = ComposableLambdaKt.composableLambdaInstance(428524247, false, ComposableLambdas.officialResourcesItem);
   public static final ComposableLambda navigationBar = ComposableLambdaKt.composableLambdaInstance(-1490294484, false, ComposableLambdas.loginRegisterButton);
}
