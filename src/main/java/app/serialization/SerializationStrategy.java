/*
 * Contract for writing a value to an Encoder, described by a SerialDescriptor.
 */
package app.serialization;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface SerializationStrategy {
   SerialDescriptor getDescriptor();

   void serialize(Encoder encoder, Object value);
}
