// Stands in for kotlin.jvm.functions.Function0 (minified v4.a_2).
package v4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
