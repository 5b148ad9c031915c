/*
 * Seven shared composable lambdas built once at class initialization, each with its own key and
 * tracking off, wrapping blocks from ComposableLambdas and liuk.LiukComposableLambdas. What each
 * draws is set by the wrapped block, not by the preview-style field name: previewHeader wraps
 * officialResourcesTitle, previewEmpty wraps resourcesCard and previewDefault wraps
 * disclaimerText.
 */
package app.galvilio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SetLambdas {
   public static final ComposableLambda previewHeader = ComposableLambdaKt.composableLambdaInstance(1814663952, false, ComposableLambdas.officialResourcesTitle);
   public static final ComposableLambda previewBody = ComposableLambdaKt.composableLambdaInstance(-1943627985, false, ComposableLambdas.officialBackButton);
   public static final ComposableLambda previewFooter = ComposableLambdaKt.composableLambdaInstance(-1954549474, false, ComposableLambdas.officialChannelSection);
   public static final ComposableLambda previewEmpty = ComposableLambdaKt.composableLambdaInstance(-664974347, false, liuk.LiukComposableLambdas.resourcesCard);
   public static final ComposableLambda previewError = ComposableLambdaKt.composableLambdaInstance(-891782100, false, liuk.LiukComposableLambdas.officialEntrySectionTitle);
   public static final ComposableLambda previewLoading = ComposableLambdaKt.composableLambdaInstance(1410572567, false, ComposableLambdas.officialLearningSection);
   public static final ComposableLambda previewDefault = ComposableLambdaKt.composableLambdaInstance(-384027345, false, liuk.LiukComposableLambdas.disclaimerText);
}
