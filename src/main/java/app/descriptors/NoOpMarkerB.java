/*
 * Second member-less UiSupportUtils subclass, likewise shared through its INSTANCE field.
 */
package app.descriptors;

import app.compose.support.UiSupportUtils;

public final class NoOpMarkerB extends UiSupportUtils {
   public static final NoOpMarkerB INSTANCE = new NoOpMarkerB();
}
