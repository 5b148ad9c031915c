/*
 * Thin static wrappers around platform calls that take a Class token or exist only on newer
 * Android: typed Bundle getters, two AccessibilityNodeInfo queries, and back-callback registration
 * through a view's OnBackInvokedDispatcher. These platform methods arrived in API level 33, so
 * callers must check the SDK level before calling any of them.
 */
package app.compose.layout;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CompatBundleAccessibilityUtils {
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArray(str, cls);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Serializable getSerializableCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    public static SparseArray getSparseParcelableArrayCompat(Bundle bundle, String str, Class cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Does nothing when the callback is null or the view finds no dispatcher. Priority 1000000 is
     * above the platform default of 0, so this callback receives back events before
     * default-priority ones.
     */
    public static final void registerBackCallback(View popupView, OnBackInvokedCallback onBackCallback) {
        if (onBackCallback != null) {
            OnBackInvokedDispatcher dispatcher = popupView.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, onBackCallback);
            }
        }
    }

    /**
     * Looks the dispatcher up again instead of keeping it, so it needs the same callback instance
     * that was registered; a null callback or dispatcher makes it a no-op.
     */
    public static final void unregisterBackCallback(View popupView, OnBackInvokedCallback onBackCallback) {
        if (onBackCallback != null) {
            OnBackInvokedDispatcher dispatcher = popupView.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(onBackCallback);
            }
        }
    }
}
