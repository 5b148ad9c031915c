/*
 * Reads and writes LiukExamInfo as a JSON object with four keys, all of which have defaults.
 * fromJson clears one mask bit for each key it finds. If all four are present it calls the
 * constructor directly; otherwise it passes the mask to a reflective constructor that substitutes
 * the declared defaults. Int keys reject JSON null, while fee accepts it. toJson writes all four
 * keys in a fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiukExamInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiukExamInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "questionCount",
            "timeLimitSeconds",
            "passMark",
            "fee",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "questionCount",
        )

    /**
     * This adapter is nullable, unlike the Int adapter, so a null fee neither throws on read nor
     * on write.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fee",
        )

    /**
     * The constructor is cached after the first lookup on the defaulting path.
     */
    @Volatile
    private var constructorRef: Constructor<LiukExamInfo>? = null

    override fun fromJson(reader: JsonReader): LiukExamInfo {
        // These zeros are placeholders. When a key is missing its bit stays set, and the
        // constructor supplies 24, 2700 or 18 instead.
        var questionCount = 0
        var timeLimitSeconds = 0
        var passMark = 0
        var fee: String? = null

        // Cleared bits mark the defaulted parameters that were present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val questionCountValue =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("questionCount", "questionCount", reader)
                    questionCount = questionCountValue
                    // All four properties have defaults, so the fields use bits 0 to 3 (values 1,
                    // 2, 4, 8) in parameter order.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val timeLimitValue =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeLimitSeconds", "timeLimitSeconds", reader)
                    timeLimitSeconds = timeLimitValue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val passMarkValue =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("passMark", "passMark", reader)
                    passMark = passMarkValue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null is stored as null and still clears bit 3, so the fee
                    // counts as present.
                    fee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xfffffff0 means all four keys were read. For example, JSON that lacks passMark leaves
        // mask0 at 0xfffffffb. It then takes the reflective path, where passMark becomes 18 rather
        // than 0.
        if (mask0 == 0xfffffff0.toInt()) {
            return LiukExamInfo(
                questionCount = questionCount,
                timeLimitSeconds = timeLimitSeconds,
                passMark = passMark,
                fee = fee,
            )
        } else {
            // fee is a reference type, so its slot uses String::class.java, whereas the Int
            // properties use the primitive int type.
            val localConstructor: Constructor<LiukExamInfo> =
                constructorRef ?:
                    LiukExamInfo::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Arguments must follow the constructor's parameter order, with the mask and a null
            // marker last.
            return localConstructor.newInstance(
                questionCount,
                timeLimitSeconds,
                passMark,
                fee,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LiukExamInfo?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("questionCount")
        intAdapter.toJson(writer, value_.questionCount)

        writer.name("timeLimitSeconds")
        intAdapter.toJson(writer, value_.timeLimitSeconds)

        writer.name("passMark")
        intAdapter.toJson(writer, value_.passMark)

        writer.name("fee")
        nullableStringAdapter.toJson(writer, value_.fee)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(LiukExamInfo)") }
}
