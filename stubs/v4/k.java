// Stands in for kotlin.jvm.functions.Function1 (minified v4.k).
package v4;

public interface k extends kotlin.jvm.functions.Function1<Object, Object> {
}
