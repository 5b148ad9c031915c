/*
 * Stateless singleton writing cutout mode 3 into window layout params; it takes effect only once
 * those params are applied.
 */
package app.compose.layout;

import android.view.WindowManager;

public final class WindowCutoutHelper {
    public static final WindowCutoutHelper INSTANCE = new WindowCutoutHelper();

    public final void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
