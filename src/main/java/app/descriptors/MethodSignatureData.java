/*
 * Immutable value holder for a method's return type, value parameters, type parameters and error
 * list, with equals and hashCode both built on all four fields, so equal instances hash alike.
 * toString also prints receiverType as null and hasStableParameterNames as false, neither of which
 * is stored in a field.
 */
package app.descriptors;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import util.JsonAdapterWriter;

public final class MethodSignatureData {
   public final KotlinType returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise the result is true only for another
      // MethodSignatureData whose four fields are pairwise equal.
      if (this != other) {
         boolean equal;
         if (other instanceof MethodSignatureData) {
            MethodSignatureData that = (MethodSignatureData)other;
            if (this.returnType.equals(that.returnType)
               && this.valueParameters.equals(that.valueParameters)
               && this.typeParameters.equals(that.typeParameters)
               && this.errors.equals(that.errors)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         if (!equal) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 961 is 31 squared: the return type hash is scaled before JsonAdapterWriter.mixHash folds
      // in the value parameters, and that sum plus the type parameter hash is scaled again before
      // the error list hash is added.
      int result = this.returnType.hashCode() * 961;
      return this.errors.hashCode() + (this.typeParameters.hashCode() + JsonAdapterWriter.mixHash(this.valueParameters, result, 31)) * 961;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("MethodSignatureData(returnType=");
      sb.append(this.returnType);
      sb.append(", receiverType=");
      sb.append((Object)null);
      sb.append(", valueParameters=");
      sb.append(this.valueParameters);
      sb.append(", typeParameters=");
      sb.append(this.typeParameters);
      sb.append(", hasStableParameterNames=");
      sb.append(false);
      sb.append(", errors=");
      sb.append(this.errors);
      sb.append(')');
      return sb.toString();
   }
}
