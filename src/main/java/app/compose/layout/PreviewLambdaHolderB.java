/*
 * Holds one composable lambda over PreviewLambdas.CONTENT_B under its own fixed key, created once
 * when the class loads, untracked.
 */
package app.compose.layout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdaHolderB {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, PreviewLambdas.CONTENT_B);
}
