/*
 * Fills a class descriptor for a sealed-class serializer, with the layout chosen by kind. Kind 0
 * adds a string "type" element and a "value" element, and every other kind lists the subclasses.
 */
package app.serialization

import app.serialization.descriptors.ClassSerialDescriptorBuilder
import app.serialization.descriptors.SerialKind
import app.serialization.internal.StringSerializer
import app.ui.screens.buildDescriptorOfKind

class DescriptorBuilderLambda(
    val owner: SealedClassSerializer,
    val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                builder.element("type", StringSerializer.descriptor, false)
                // The nested contextual descriptor is built by a kind-1 instance over the same
                // owner, so its elements are the serial-name entries added in the else branch.
                val descriptor = buildDescriptorOfKind(
                    "kotlinx.serialization.Sealed<" + owner.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                    emptyArray(),
                    DescriptorBuilderLambda(owner, 1),
                )
                builder.element("value", descriptor, false)
            }
            else -> {
                val serializers = owner.serialName2Serializer
                for ((name, serializer) in serializers.entries) {
                    builder.element(name, serializer.descriptor, false)
                }
            }
        }
    }
}
