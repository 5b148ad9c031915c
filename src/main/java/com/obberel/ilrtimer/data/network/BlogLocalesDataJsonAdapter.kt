/*
 * Converts between BlogLocalesData and a JSON object with "supported" and "hreflang" keys.
 * fromJson reads both keys in any order, skips unknown ones, and throws if either value is JSON
 * null. Absent keys leave their mask bits set, and a reflective defaults constructor then fills in
 * the empty list or map. toJson always writes both keys.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlogLocalesDataJsonAdapter(moshi: Moshi) : JsonAdapter<BlogLocalesData>() {
    private val options = JsonReader.Options.of("supported", "hreflang")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "supported",
    )
    /**
     * Uses a parameterized type so that both the key type and the value type reach Moshi's map
     * adapter.
     */
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "hreflang",
    )
    @Volatile private var constructorRef: Constructor<BlogLocalesData>? = null

    override fun fromJson(reader: JsonReader): BlogLocalesData {
        reader.beginObject()
        var supported: List<String>? = null
        var hreflang: Map<String, String>? = null
        // Bit 0 stands for supported and bit 1 for hreflang; when both keys are read the mask
        // becomes -4.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { supported = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supported", "supported", reader); mask = mask and 1.inv() }
                // A JSON null throws here; only a missing key falls back to the empty map.
                1 -> { hreflang = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hreflang", "hreflang", reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Both !! operators hold here, because each bit is cleared only after a non-null value has
        // been stored.
        if (mask == -4) return BlogLocalesData(supported!!, hreflang!!)
        val ctor = constructorRef ?: BlogLocalesData::class.java.getDeclaredConstructor(
            List::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For {"supported":["en"]} the mask is -3, so hreflang defaults to an empty map while
        // supported keeps ["en"].
        return ctor.newInstance(supported, hreflang, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BlogLocalesData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("supported")
        listOfStringAdapter.toJson(writer, value_.supported)
        writer.name("hreflang")
        mapOfStringStringAdapter.toJson(writer, value_.hreflang)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlogLocalesData)"
}
