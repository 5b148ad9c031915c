/*
 * Moshi adapter converting LiukMockHistoryData to and from a JSON object with exams and pagination
 * keys. fromJson skips unknown keys, rejects a JSON null exams list, accepts a null pagination,
 * and tracks in a bit mask which keys appeared. With both keys present it calls the primary
 * constructor; otherwise the cached reflective default-argument constructor supplies the defaults.
 * toJson writes both keys in order.
 */
package com.obberel.ilrtimer.data.network

import com.obberel.ilrtimer.domain.model.LiukMockExamSummary
import com.obberel.ilrtimer.domain.model.LiukPagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukMockHistoryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukMockHistoryData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("exams", "pagination")

    /**
     * The adapter is built from a parameterized List type, so Moshi resolves an element adapter
     * for LiukMockExamSummary rather than a raw list.
     */
    private val listOfLiukMockExamSummaryAdapter: JsonAdapter<List<LiukMockExamSummary>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LiukMockExamSummary::class.java),
            emptySet(),
            "exams",
        )

    private val nullableLiukPaginationAdapter: JsonAdapter<LiukPagination?> =
        moshi.adapter(LiukPagination::class.java, emptySet(), "pagination")

    /**
     * The constructor is kept after the first lookup; no lock guards it, so concurrent first calls
     * may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<LiukMockHistoryData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiukMockHistoryData)"

    override fun fromJson(reader: JsonReader): LiukMockHistoryData {
        var exams: List<LiukMockExamSummary>? = null
        var pagination: LiukPagination? = null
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
                    exams = listOfLiukMockExamSummaryAdapter.fromJson(reader)
                    if (exams == null) throw Util.unexpectedNull("exams", "exams", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    pagination = nullableLiukPaginationAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // The value -4 is -1 with bits 0 and 1 cleared. For example, {"exams":[]} leaves the mask
        // at -2, so pagination gets its default null, and {"pagination":null} leaves -3, so exams
        // becomes an empty list.
        if (mask == -4) {
            return LiukMockHistoryData(exams!!, pagination)
        }
        // Synthetic constructor that applies the defaults selected by the mask
        val localConstructor =
            constructorRef ?: LiukMockHistoryData::class.java.getDeclaredConstructor(
                List::class.java,
                LiukPagination::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Here exams is null only when its mask bit is still set, and in that case the synthetic
        // constructor substitutes the default.
        return localConstructor.newInstance(exams, pagination, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: LiukMockHistoryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exams")
        listOfLiukMockExamSummaryAdapter.toJson(writer, value_.exams)
        writer.name("pagination")
        nullableLiukPaginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
