/*
 * Wraps a single ClassDescriptor in a UiSupportUtils subclass, keeping it unchanged in a public
 * final field.
 */
package app.descriptors;

import app.compose.support.UiSupportUtils;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class ClassDescriptorHolder extends UiSupportUtils {
   public final ClassDescriptor descriptor;

   public ClassDescriptorHolder(ClassDescriptor descriptor) {
      this.descriptor = descriptor;
   }
}
