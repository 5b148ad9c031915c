/*
 * Holds one composable lambda over PreviewLambdas.CONTENT_A, built once at class load with a fixed
 * key and tracking off.
 */
package app.compose.layout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdaHolderA {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(210148896, false, PreviewLambdas.CONTENT_A);
}
