// Stands in for kotlin.Unit (minified i4.z_2): a is Unit.INSTANCE.
package i4;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
