/*
 * Excludes one rectangle from system gestures, spanning the popup from the origin to the given
 * width and height.
 */
package app.compose.layout;

import android.graphics.Rect;

import collections.ArrayLists;

public final class GestureExclusionRectsSetter extends CountdownListLambda {
    @Override
    public final void apply(PopupPositionHolder popupView, int width, int height) {
        popupView.setSystemGestureExclusionRects(ArrayLists.of(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
