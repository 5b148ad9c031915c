// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (minified kotlin.jvm.internal.k, constructor arguments in R8 order).
package kotlin.jvm.internal;

public class k extends FunctionReferenceImpl {
    public k(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
