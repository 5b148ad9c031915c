/*
 * Applies the same packing scheme as Offset to width and height. An object wrapper gives equality,
 * hashing and printing, and static helpers read a packed long directly.
 */
package geometry;

// Two floats packed in a long: width in the high 32 bits, height in the low 32 bits.
public final class Size2 {
    public final long packedValue;
    public Size2(long packedValue2) {
        this.packedValue = packedValue2;
    }
    @Override
    public final boolean equals(Object other) {
        // Raw-bit equality, consistent with hashCode over the same long.
        return (other instanceof Size2) && this.packedValue == ((Size2) other).packedValue;
    }
    @Override
    public final int hashCode() {
        long packed = this.packedValue;
        return Long.hashCode(packed);
    }
    @Override
    public final String toString() {
        long packedValue2 = this.packedValue;
        return Size2.toSizeString(packedValue2);
    }
    public static String toSizeString(long packedValue2) {
        // NaN in both halves marks an unspecified size
        return packedValue2 != 9205357640488583168L ? "Size(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue2 >> 32)), 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (4294967295L & packedValue2)), 1) + ')' : "Size.Unspecified";
    }
    public static final boolean isSame(long j, long j2) {
        return j == j2;
    }
    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }
    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }
    public static final boolean isEmpty(long j) {
        // Empty when either side is zero or negative, or when the value is the unspecified
        // pattern. Other NaN sides compare false and count as not empty. For example, width 0 with
        // height 10 is empty.
        return Float.intBitsToFloat((int) (j >> 32)) <= 0.0f || Float.intBitsToFloat((int) (j & 4294967295L)) <= 0.0f || j == 9205357640488583168L;
    }
    // smaller of the absolute width and height
    public static final float getMinDimension(long j) {
        // Masking each half with 0x7fffffff clears its sign bit before conversion. For example,
        // width -4 and height 3 give min(4, 3) = 3.
        return Math.min(Float.intBitsToFloat((int) (j >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }
}
