/*
 * Serializes FeedbackRequest to and from JSON with Moshi, using an int adapter for rating and a
 * shared nullable string adapter for message and email. fromJson requires rating and tracks in a
 * bit mask which optional keys were read. From that mask it chooses either the direct constructor
 * or the cached reflective defaults constructor. toJson writes rating, message and email in order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "message", "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "rating")

    /**
     * Shared by message and email, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<FeedbackRequest>? = null

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(FeedbackRequest)") }

    override fun fromJson(reader: JsonReader): FeedbackRequest {
        var rating: Int? = null
        var message: String? = null

        var email: String? = null

        // Only bits 1 and 2 are cleared, for message and email; rating has no default, so its bit
        // 0 is never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Rating must be a non-null number: a JSON null throws here, and a missing key is
                // caught later by missingProperty.
                0 -> rating = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                    "rating", reader)
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    email = this.nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -7 has bits 1 and 2 cleared and bit 0 still set, meaning both optional keys were read.
        // With only rating and message present the mask is -3, and email takes its default through
        // reflection.
        if (mask0 == -7) {
            // All parameters with defaults are set, invoke the constructor directly
            return FeedbackRequest(
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                message = message,
                email = email
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FeedbackRequest> = this.constructorRef ?:
            FeedbackRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                rating ?: throw Util.missingProperty("rating", "rating", reader),
                message,
                email,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        this.intAdapter.toJson(writer, value_.rating)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
