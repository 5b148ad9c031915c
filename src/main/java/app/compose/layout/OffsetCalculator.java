/*
 * Computes a popup's packed offset from anchor bounds, window size, direction and content size.
 */
package app.compose.layout;

import unit.IntBounds;
import unit.LayoutDirectionMode;

public interface OffsetCalculator {
    long calculateOffset(IntBounds anchorBounds, long windowSize, LayoutDirectionMode layoutDirection, long popupContentSize);
}
