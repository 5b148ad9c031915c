/*
 * Orders ClassDescriptor objects by the string form of their fully qualified names, compared
 * lexicographically. Arguments that are not ClassDescriptor instances fail the cast with
 * ClassCastException.
 */
package app.descriptors;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

public final class DescriptorNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(
         DescriptorUtils.getFqName((ClassDescriptor)first).asString(),
         DescriptorUtils.getFqName((ClassDescriptor)second).asString()
      );
   }
}
