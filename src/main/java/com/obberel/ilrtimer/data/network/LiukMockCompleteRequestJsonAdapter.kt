/*
 * Moshi adapter that maps LiukMockCompleteRequest to a JSON object with a single timeTaken key.
 * fromJson skips unknown keys and rejects a JSON null timeTaken. When the key is absent, it builds
 * the object through the reflective default-argument constructor, so timeTaken takes the class
 * default of 0. toJson always writes the key.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMockCompleteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukMockCompleteRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeTaken")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "timeTaken")

    /**
     * The constructor is cached after its first lookup; because nothing locks it, concurrent first
     * reads may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiukMockCompleteRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiukMockCompleteRequest)"

    override fun fromJson(reader: JsonReader): LiukMockCompleteRequest {
        var timeTaken: Int? = 0
        // Set bits mark parameters that take their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeTaken = intAdapter.fromJson(reader)
                    if (timeTaken == null) throw Util.unexpectedNull("timeTaken", "timeTaken", reader)
                    // Clearing bit 0 of -1 gives -2, meaning timeTaken was supplied.
                    mask = -2
                }
            }
        }
        reader.endObject()
        // For example, {"timeTaken": 42} ends with mask -2 and returns through the primary
        // constructor, while {} leaves the mask at -1 and takes the reflective path.
        if (mask == -2) {
            return LiukMockCompleteRequest(timeTaken!!)
        }
        // Synthetic constructor that applies the defaults selected by the mask
        val localConstructor =
            constructorRef ?: LiukMockCompleteRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask selects the defaulted argument, and the final null fills the
        // DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(timeTaken, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: LiukMockCompleteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeTaken")
        intAdapter.toJson(writer, value_.timeTaken)
        writer.endObject()
    }
}
