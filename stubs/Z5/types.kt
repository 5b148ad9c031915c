// Stand-ins for minified kotlinx.serialization.descriptors type names: PrimitiveKind (f_2), SerialDescriptor (g).
package Z5

typealias f_2 = kotlinx.serialization.descriptors.PrimitiveKind
typealias g = kotlinx.serialization.descriptors.SerialDescriptor
