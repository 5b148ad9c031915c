package app.serialization;

import encoding.Decoder;

import descriptor.SerialDescriptor;

/**
 * Reads one value from a Decoder, in the shape that getDescriptor reports.
 */
public interface DeserializationStrategy {
   Object deserialize(Decoder decoder);

   SerialDescriptor getDescriptor();
}
