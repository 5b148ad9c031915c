// Stands in for the composition local inside Coil's LocalImageLoader (null when no loader is provided): the real one.
package image;

import androidx.compose.runtime.ProvidableCompositionLocal;
import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;

public final class ImageLoaderLocal {
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<ImageLoader> local = LocalImageLoaderKt.getLocalImageLoader();

    private ImageLoaderLocal() {}
}
