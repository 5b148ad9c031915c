/*
 * Signals that required serial fields were absent, keeping their names in missingFields.
 */
package app.serialization

import kotlin.collections.listOf as singletonListOf
import kotlinx.serialization.SerializationException

class MissingSerialFieldException(
    val missingFields: List<String>,
    message: String,
) : SerializationException(message, null) {
    /**
     * Builds a one-element list and a message naming the field and the type's serial name.
     */
    constructor(fieldName: String, serialName: String) : this(
        missingFields = singletonListOf(fieldName),
        message = "Field '$fieldName' is required for type with serial name '$serialName', but it was missing",
    )
}
