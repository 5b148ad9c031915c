/*
 * Lookup contract for a declaration scope: name sets for functions, variables and classes, plus
 * per-name lookups of properties, functions and classifiers.
 */
package app.descriptors;

import java.util.Collection;
import java.util.Set;

import proto.ClassProto;
import proto.PropertyProto;

import names.Name;

public interface DescriptorScope {
   Set getFunctionNames();

   PropertyProto getProperties(Name name);

   Set getVariableNames();

   Collection getFunctions(Name name);

   ClassProto getClassifier(Name name);

   Set getClassNames();
}
