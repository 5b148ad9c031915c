/*
 * Converts PhoneVerifySmartRequest to and from a JSON object keyed phone, code and
 * preferredLanguage. fromJson reads keys in any order, skips unknown ones, and throws when phone
 * or code is null or absent. A bit mask records whether preferredLanguage was read. If it was, the
 * regular constructor runs. Otherwise the synthetic defaults constructor is found by reflection
 * once, cached in constructorRef, and given the mask so the class default fills preferredLanguage.
 * toJson writes the three keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneVerifySmartRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneVerifySmartRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone", "code", "preferredLanguage")

    /**
     * Serves both phone and code; it yields null for a JSON null, hence the null check at each
     * use.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preferredLanguage")

    /**
     * Cached after the first reflective lookup; volatile so the stored reference is visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PhoneVerifySmartRequest>? = null

    /**
     * 45 is the exact result length: 21 for the prefix, 23 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("PhoneVerifySmartRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PhoneVerifySmartRequest {
        var phone: String? = null
        var code: String? = null
        var preferredLanguage: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped; skipValue consumes the whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> {
                    preferredLanguage = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) even for a JSON null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, which means preferredLanguage was present.
        if (mask == 0xFFFFFFFB.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PhoneVerifySmartRequest(
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                preferredLanguage = preferredLanguage,
            )
        } else {
            @Suppress("LocalVariableName")
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef =
                    PhoneVerifySmartRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef.newInstance(
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                preferredLanguage,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhoneVerifySmartRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, value_.preferredLanguage)

        writer.endObject()
    }
}
