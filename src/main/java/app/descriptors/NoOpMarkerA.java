/*
 * Member-less UiSupportUtils subclass shared as one instance through INSTANCE.
 */
package app.descriptors;

import app.compose.support.UiSupportUtils;

public final class NoOpMarkerA extends UiSupportUtils {
   public static final NoOpMarkerA INSTANCE = new NoOpMarkerA();
}
