/*
 * DescriptorBase built from just a name, passing 0 as the second argument.
 */
package app.serialization;

public final class NamedPrimitiveDescriptor extends DescriptorBase {
   public NamedPrimitiveDescriptor(String name) {
      super(name, 0);
   }
}
