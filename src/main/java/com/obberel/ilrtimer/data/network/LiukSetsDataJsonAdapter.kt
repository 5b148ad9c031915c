/*
 * Converts LiukSetsData to and from a JSON object with the single key sets, whose array is read
 * and written by a list adapter obtained from Moshi. fromJson tracks in a bit mask whether sets
 * appeared and substitutes an empty list when it did not. toJson always writes the sets key.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukSetProgress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiukSetsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukSetsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sets")

    /**
     * The parameterized list type is built at runtime because List erases its element type. Each
     * element is handled by the adapter Moshi has for LiukSetProgress.
     */
    private val listOfLiukSetProgressAdapter: JsonAdapter<List<LiukSetProgress>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            LiukSetProgress::class.java,
        ),
        emptySet(),
        "sets",
    )

    override fun toString(): String = "GeneratedJsonAdapter(LiukSetsData)"

    override fun fromJson(reader: JsonReader): LiukSetsData {
        var sets: List<LiukSetProgress>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for sets fails the parse with an error, whereas a missing sets
                    // key yields an empty list.
                    sets = listOfLiukSetProgressAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sets", "sets", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unrecognised keys and their values are discarded, so extra response fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reading sets clears bit 1, which turns -1 into -2. Any other mask means the key never
        // appeared.
        return if (mask == -2) {
            LiukSetsData(
                sets = sets ?: emptyList(),
            )
        } else {
            LiukSetsData().copy(
                // Apply defaults for fields that were absent
                sets = if (mask and 1 != 0) emptyList() else sets ?: emptyList(),
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiukSetsData?,
    ) {
        // Rejects a null value outright, so a nullable LiukSetsData must be written through a
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("sets")
        listOfLiukSetProgressAdapter.toJson(writer, value.sets)
        writer.endObject()
    }
}
