/*
 * Mutable axis-aligned rectangle held as four float edges, all starting at zero, that can be
 * clipped in place and tested for emptiness.
 */
package geometry;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;
    @Override
    public final String toString() {
        // Each edge is printed with one decimal place.
        return "MutableRect(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }
    // shrinks the rect to its intersection with the given bounds
    public final void update(float l, float t, float r, float b) {
        // Edges only move inward. For example, (0, 0, 10, 10) updated with (5, -5, 20, 8) becomes
        // (5, 0, 10, 8).
        this.left = Math.max(l, this.left);
        this.top = Math.max(t, this.top);
        this.right = Math.min(r, this.right);
        this.bottom = Math.min(b, this.bottom);
    }
    public final boolean isEmpty() {
        // The >= makes a zero-width or zero-height rect empty, including the default all-zero rect
        // and a rect clipped by bounds that do not overlap it. NaN edges compare false and report
        // not empty.
        return this.left >= this.right || this.top >= this.bottom;
    }
}
