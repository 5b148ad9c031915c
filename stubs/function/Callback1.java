// Stands in for kotlin.jvm.functions.Function1 under a project-package name.
package function;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
