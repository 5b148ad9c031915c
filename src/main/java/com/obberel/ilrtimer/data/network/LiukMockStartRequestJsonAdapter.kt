/*
 * Converts LiukMockStartRequest to and from a JSON object with the optional keys "lang" and
 * "setNo". fromJson reads the keys in any order and records in a bit mask which ones appeared. It
 * then calls the normal constructor when both keys appeared, or the Kotlin defaults constructor so
 * that absent keys take the class's declared defaults. toJson always writes both keys, each
 * through a nullable adapter taken from the Moshi instance.
 */
package com.obberel.ilrtimer.data.network

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LiukMockStartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiukMockStartRequest>() {
    /**
     * selectName returns an index into this list, so 0 means lang and 1 means setNo; reordering
     * the names would require reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lang", "setNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lang")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "setNo")

    /**
     * Cached on first use of the defaults path so later reads skip the reflective lookup; Volatile
     * makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LiukMockStartRequest>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiukMockStartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LiukMockStartRequest {
        // Starts with every bit set; bit 0 stands for lang and bit 1 for setNo, and a bit still
        // set tells the defaults constructor to use the declared default.
        var mask0 = -1
        var lang: String? = null
        var setNo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit "lang":
                    // null yields null rather than the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    setNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both keys present the mask is -1 and ~1 and ~2 = 0xfffffffc; with only
        // lang present it is 0xfffffffe, so bit 1 stays set and setNo gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LiukMockStartRequest(
                lang = lang,
                setNo = setNo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LiukMockStartRequest> = this.constructorRef ?:
            LiukMockStartRequest::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the lookup above: a String, a boxed Integer because setNo is
            // nullable, the int mask, and null in the marker slot.
            return localConstructor.newInstance(
                lang,
                setNo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: LiukMockStartRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang")
        nullableStringAdapter.toJson(writer, `value`.lang)
        writer.name("setNo")
        nullableIntAdapter.toJson(writer, `value`.setNo)
        writer.endObject()
    }
}
