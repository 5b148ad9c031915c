/*
 * Reads and writes a JSON body with a single required accept flag for FamilyShareRespondRequest,
 * using Moshi's boolean adapter and skipping any other keys when reading.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FamilyShareRespondRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FamilyShareRespondRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accept")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "accept")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(FamilyShareRespondRequest)") }

    override fun fromJson(reader: JsonReader): FamilyShareRespondRequest {
        var accept: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for accept throws at once, and a repeated key keeps the last value.
                0 -> accept = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accept", "accept",
                    reader)
            }
        }
        reader.endObject()
        // Since accept has no default, a missing key throws here, so neither a defaults
        // constructor nor a mask is needed.
        return FamilyShareRespondRequest(
            accept = accept ?: throw Util.missingProperty("accept", "accept", reader)
        )
    }

    /**
     * Writes exactly one name, accept; a null value must be wrapped with nullSafe by the caller.
     */
    override fun toJson(writer: JsonWriter, value_: FamilyShareRespondRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accept")
        this.booleanAdapter.toJson(writer, value_.accept)
        writer.endObject()
    }
}
