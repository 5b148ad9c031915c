package app.descriptors;

import java.util.Comparator;

import app.ui.screens.UiUtils;

import declarations.ClassDescriptor;

import resolve.DescriptorUtils;

public final class DescriptorNameComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Orders by descriptor name through compareNullable. A non-ClassDescriptor argument throws
      // ClassCastException at the cast.
      return UiUtils.compareNullable(
         DescriptorUtils.descriptorOf((ClassDescriptor)first).nameOf(),
         DescriptorUtils.descriptorOf((ClassDescriptor)second).nameOf()
      );
   }
}
