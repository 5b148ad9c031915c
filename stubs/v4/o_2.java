// Stands in for kotlin.jvm.functions.Function3 (minified v4.o_2).
package v4;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
