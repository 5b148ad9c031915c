/*
 * Contract for turning Decoder input into an object described by a SerialDescriptor.
 */
package app.serialization;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface DeserializationStrategy {
   Object deserialize(Decoder decoder);

   SerialDescriptor getDescriptor();
}
