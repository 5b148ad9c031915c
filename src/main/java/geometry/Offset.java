/*
 * Static helpers read, combine and print offsets stored as a packed long, and the class wraps one
 * such long so it can be compared, hashed and printed as an object. Every arithmetic helper
 * unpacks both halves with Float.intBitsToFloat, works in float, and repacks with
 * floatToRawIntBits.
 */
package geometry;

// Two floats packed in a long: x in the high 32 bits, y in the low 32 bits.
public final class Offset {
    public final long packedValue;
    public Offset(long packedValue2) {
        this.packedValue = packedValue2;
    }
    // Bit 1 of the mask keeps the current x (otherwise 0), bit 2 keeps the current y (otherwise the given y).
    public static long copy(long j, float y, int i) {
        // For example, copy(j, 3f, 1) keeps x from j and sets y to 3, while copy(j, 3f, 0) gives x
        // 0 and y 3.
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        float newY = (i & 2) != 0 ? Float.intBitsToFloat((int) (4294967295L & j)) : y;
        // Masking the low half with 0xFFFFFFFF stops a negative int's sign extension from
        // overwriting the x bits. The same packing is used in plus, minus and times.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
    }
    @Override
    public final boolean equals(Object other) {
        // Equality is on raw bits, so 0.0 and -0.0 differ while identical NaN patterns are equal.
        // hashCode hashes the same long, which keeps the two consistent.
        return (other instanceof Offset) && this.packedValue == ((Offset) other).packedValue;
    }
    @Override
    public final int hashCode() {
        long packed = this.packedValue;
        return Long.hashCode(packed);
    }
    @Override
    public final String toString() {
        long packedValue2 = this.packedValue;
        return Offset.toOffsetString(packedValue2);
    }
    public static String toOffsetString(long packedValue2) {
        // with the sign bits masked off, NaN in both halves marks an unspecified offset
        return (0x7fffffff7fffffffL & packedValue2) != 9205357640488583168L ? "Offset(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packedValue2 >> 32)), 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (4294967295L & packedValue2)), 1) + ')' : "Offset.Unspecified";
    }
    public static final boolean isSame(long j, long j2) {
        // Same raw-bit comparison as equals, without boxing.
        return j == j2;
    }
    public static final float getX(long j) {
        // The arithmetic shift is harmless because the int cast keeps only the 32 bits that held
        // x.
        return Float.intBitsToFloat((int) (j >> 32));
    }
    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }
    public static final float getDistance(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        // The squares are summed in float before widening to double, so very large components can
        // overflow to infinity first.
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }
    public static final long plus(long j, long other) {
        float x = Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (other & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        // Subtracts component by component. For example, (5, 2) minus (1, 4) gives (4, -2).
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
    public static final long times(long j, float operand) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * operand;
        // Scales both components by the same factor. For example, (2, -3) times 0.5 gives (1,
        // -1.5).
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) * operand;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
