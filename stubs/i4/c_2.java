// Stands in for kotlin.Function, the marker interface of function types (minified i4.c_2).
package i4;

public interface c_2 extends kotlin.Function<Object> {
}
