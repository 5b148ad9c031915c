/*
 * Stateless singleton forwarding fit-insets side and type bitmasks to window layout params; both
 * setters are API level 30 platform methods, so callers must guard older devices.
 */
package app.compose.layout;

import android.view.WindowManager;

public final class WindowFitInsetsHelper {
    public static final WindowFitInsetsHelper INSTANCE = new WindowFitInsetsHelper();

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int sides) {
        layoutParams.setFitInsetsSides(sides);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int types) {
        layoutParams.setFitInsetsTypes(types);
    }
}
