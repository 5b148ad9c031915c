/*
 * Converts SavedRecordsBundle to and from a JSON object holding two arrays, saved_visa_records and
 * saved_travel_records. Element conversion is left to whatever adapters Moshi supplies for
 * VisaRecordDto and TravelRecordDto. fromJson rejects a JSON null for either array but tolerates
 * an absent one, and bits 0 and 1 of a mask record which arrays were read. With both read, the
 * constructor is called directly. Otherwise a reflective call to the synthetic defaults
 * constructor, cached in constructorRef, lets the empty-list defaults fill in. toJson writes both
 * keys.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedRecordsBundleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavedRecordsBundle>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("saved_visa_records", "saved_travel_records")

    /**
     * Requests an adapter for the parameterized List<VisaRecordDto> type, so the element type
     * survives erasure.
     */
    private val listOfVisaRecordDtoAdapter: JsonAdapter<List<VisaRecordDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VisaRecordDto::class.java),
            emptySet(),
            "savedVisaRecords",
        )

    private val listOfTravelRecordDtoAdapter: JsonAdapter<List<TravelRecordDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TravelRecordDto::class.java),
            emptySet(),
            "savedTravelRecords",
        )

    /**
     * Looked up only when a key was absent and cached for later calls; volatile so other threads
     * see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<SavedRecordsBundle>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("SavedRecordsBundle").append(')')
        }

    override fun fromJson(reader: JsonReader): SavedRecordsBundle {
        var savedVisaRecords: List<VisaRecordDto>? = null
        var savedTravelRecords: List<TravelRecordDto>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    savedVisaRecords =
                        listOfVisaRecordDtoAdapter.fromJson(
                            reader
                        )
                            ?: throw Util.unexpectedNull("savedVisaRecords", "saved_visa_records", reader)
                    // Bit 0 is cleared only after a non-null list is stored.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    savedTravelRecords =
                        listOfTravelRecordDtoAdapter.fromJson(
                            reader
                        )
                            ?: throw Util.unexpectedNull(
                                "savedTravelRecords",
                                "saved_travel_records",
                                reader
                            )
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, that is 0xFFFFFFFC. The unchecked casts hold because
        // each cleared bit guarantees its list is non-null.
        if (mask == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SavedRecordsBundle(
                savedVisaRecords = savedVisaRecords as List<VisaRecordDto>,
                savedTravelRecords = savedTravelRecords as List<TravelRecordDto>,
            )
        } else {
            @Suppress("LocalVariableName")
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef =
                    SavedRecordsBundle::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructorRef
            }
            // Example: input with only saved_travel_records gives a mask of -3. Bit 0 stays set,
            // so the null savedVisaRecords is replaced by an empty list.
            return localConstructorRef.newInstance(
                savedVisaRecords,
                savedTravelRecords,
                mask,
                null,
            )
        }
    }

    /**
     * Throws on a null bundle; wrapping the adapter with nullSafe makes it emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: SavedRecordsBundle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("saved_visa_records")
        listOfVisaRecordDtoAdapter.toJson(writer, value_.savedVisaRecords)

        writer.name("saved_travel_records")
        listOfTravelRecordDtoAdapter.toJson(writer, value_.savedTravelRecords)

        writer.endObject()
    }
}
