// Stands in for kotlin.jvm.functions.Function2 (minified v4.n_2).
package v4;

public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
