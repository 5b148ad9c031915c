package app.serialization;

import encoding.Encoder;

import descriptor.SerialDescriptor;

/**
 * Writes one value to an Encoder, in the shape that getDescriptor reports.
 */
public interface SerializationStrategy {
   SerialDescriptor getDescriptor();

   void serialize(Encoder encoder, Object value);
}
