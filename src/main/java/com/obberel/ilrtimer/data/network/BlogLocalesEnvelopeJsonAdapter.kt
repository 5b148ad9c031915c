/*
 * Reads and writes BlogLocalesEnvelope with Moshi by mapping the JSON keys success, data and
 * message onto the envelope's properties. fromJson streams over one JSON object and sends each
 * key, by its position in options, to a delegate adapter that was taken from the Moshi instance at
 * construction. Each key seen clears one bit in a mask. If all three keys arrived, the primary
 * constructor is called. Otherwise a reflective default-argument constructor receives the mask so
 * that absent properties take their declared defaults. toJson writes the three names in a fixed
 * order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BlogLocalesEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlogLocalesEnvelope>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson and
     * also its mask bit, so reordering this list breaks the dispatch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val blogLocalesDataAdapter: JsonAdapter<BlogLocalesData> = moshi.adapter(BlogLocalesData::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<BlogLocalesEnvelope>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BlogLocalesEnvelope").append(')')
    }

    override fun fromJson(reader: JsonReader): BlogLocalesEnvelope {
        var booleanResult0: Boolean? = false
        // Each cleared bit marks a property read from JSON; any bit left set means defaults are needed.
        var mask0 = -1
        var blogLocalesDataResult1: BlogLocalesData? = null
        var stringResult2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys give -1; skipping both the name and the value keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for success throws here rather than falling back to
                    // the default of true.
                    booleanResult0 = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    // Clears bit 0; starting from -1 (all bits set) this gives 0xFFFFFFFE, and a
                    // repeated key clears it again harmlessly while the last value wins.
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    blogLocalesDataResult1 = this.blogLocalesDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    stringResult2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is all ones with the low three bits cleared, which means every key appeared;
        // a body holding only success leaves 0xFFFFFFFE and takes the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            return BlogLocalesEnvelope(booleanResult0!!, blogLocalesDataResult1!!, stringResult2)
        } else {
            val localConstructor = constructorRef ?: BlogLocalesEnvelope::class.java.getDeclaredConstructor(
                kotlin.Boolean::class.javaPrimitiveType, BlogLocalesData::class.java, String::class.java,
                kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            // Bits still set in mask0 make the constructor ignore those arguments and use the
            // defaults, so the placeholder false in booleanResult0 becomes true; the marker
            // argument is passed as null.
            return localConstructor.newInstance(booleanResult0, blogLocalesDataResult1, stringResult2, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlogLocalesEnvelope?) {
        // A null envelope is rejected, so a nullable value needs nullSafe() around this adapter.
        val valueNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, valueNotNull.success)
        writer.name("data")
        this.blogLocalesDataAdapter.toJson(writer, valueNotNull.data)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, valueNotNull.message)
        writer.endObject()
    }
}
