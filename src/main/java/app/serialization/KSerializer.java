/*
 * Combines the serialization and deserialization contracts into one type with no extra members.
 */
package app.serialization;

public interface KSerializer extends SerializationStrategy, DeserializationStrategy {
}
