/*
 * Maps FamilyShareInviteRequest to and from JSON using the snake_case names request_type, to_email
 * and to_phone, plus message. fromJson clears one bit per key seen, across four bits. If every key
 * was present it builds the object directly; otherwise a reflective constructor fills the gaps,
 * such as "link" for requestType. A single nullable string adapter serves the three optional
 * fields, and toJson writes all four keys in order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FamilyShareInviteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FamilyShareInviteRequest>() {
    public override fun fromJson(reader: JsonReader): FamilyShareInviteRequest {
        // Only requestType is required to be non-null once read; the other three may legitimately
        // stay null.
        var requestType: String? = null
        var toEmail: String? = null
        var toPhone: String? = null
        var message: String? = null
        // Each bit cleared marks a property read from JSON; unset bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the JSON names in options, not the Kotlin property names.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null request_type throws, naming both the property and its JSON
                    // key, instead of falling back to "link".
                    requestType = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("requestType", "request_type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    toEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    toPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits are cleared only when every key was read, which gives 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            return FamilyShareInviteRequest(requestType as String, toEmail, toPhone, message)
        } else {
            // Example: JSON with only to_email leaves mask 0xfffffffd, so requestType becomes
            // "link" and toPhone and message take their defaults; the lookup result is cached in
            // constructorRef.
            val localConstructor: Constructor<FamilyShareInviteRequest> = this.constructorRef ?:
                FamilyShareInviteRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(requestType, toEmail, toPhone, message, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FamilyShareInviteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output uses the same snake_case names that fromJson reads, so a written value reads
        // back unchanged.
        writer.name("request_type")
        stringAdapter.toJson(writer, value_.requestType)
        writer.name("to_email")
        nullableStringAdapter.toJson(writer, value_.toEmail)
        writer.name("to_phone")
        nullableStringAdapter.toJson(writer, value_.toPhone)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(FamilyShareInviteRequest)") }

    private val options: JsonReader.Options =
        JsonReader.Options.of("request_type", "to_email", "to_phone", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "requestType")

    /**
     * This one adapter handles toEmail, toPhone and message; the name passed is just the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "toEmail")

    @Volatile
    private var constructorRef: Constructor<FamilyShareInviteRequest>? = null
}
