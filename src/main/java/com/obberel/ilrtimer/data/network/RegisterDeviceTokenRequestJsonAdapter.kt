/*
 * Converts RegisterDeviceTokenRequest to and from JSON under the keys device_token, device_type
 * and device_info. fromJson skips unknown keys, requires a non-null device_token, rejects a JSON
 * null device_type and accepts a null device_info. Bits 1 and 2 of a mask record whether
 * device_type and device_info were read. With both read, the plain constructor runs. Otherwise a
 * cached reflective call to the synthetic defaults constructor lets the class defaults, android
 * and null, fill the absent ones. toJson writes all three keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterDeviceTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterDeviceTokenRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("device_token", "device_type", "device_info")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceToken")

    /**
     * Built from the parameterized Map<String, String> type so that both keys and values are read
     * as strings.
     */
    private val nullableMapOfStringStringAdapter:
        JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "deviceInfo",
        )

    /**
     * Filled on the first object that lacks a defaulted key and reused afterwards; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceTokenRequest>? = null

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("RegisterDeviceTokenRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): RegisterDeviceTokenRequest {
        var deviceToken: String? = null
        var deviceType: String? = null
        var deviceInfo: Map<String, String>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    deviceToken =
                        stringAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("deviceToken", "device_token", reader)
                1 -> {
                    deviceType =
                        stringAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("deviceType", "device_type", reader)
                    // Bit 1 is cleared only after a non-null value is stored, which is what makes
                    // the later cast of deviceType hold.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    deviceInfo = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 (value 2) and bit 2 (value 4) cleared is -7, that is 0xFFFFFFF9: both
        // optional keys were present.
        if (mask == 0xFFFFFFF9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RegisterDeviceTokenRequest(
                deviceToken =
                    deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader),
                deviceType = deviceType as String,
                deviceInfo = deviceInfo,
            )
        } else {
            @Suppress("LocalVariableName")
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The parameter list mirrors the Kotlin defaults constructor: the three
                // properties, the int mask and the marker type. Map is the erased form of the map
                // type.
                localConstructorRef =
                    RegisterDeviceTokenRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructorRef
            }
            // Example: input with only device_token and device_info gives a mask of -5. Bit 1
            // stays set, so the null deviceType is replaced by android.
            return localConstructorRef.newInstance(
                deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader),
                deviceType,
                deviceInfo,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterDeviceTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("device_token")
        stringAdapter.toJson(writer, value_.deviceToken)

        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)

        writer.name("device_info")
        nullableMapOfStringStringAdapter.toJson(writer, value_.deviceInfo)

        writer.endObject()
    }
}
