/*
 * Converts FamilyShareRequest to and from a JSON object with snake_case keys. fromJson reads keys
 * in any order into locals and records in a bit mask which of the ten defaulted fields appeared.
 * If all ten appeared, it calls the constructor directly. Otherwise it looks up, caches and calls
 * a constructor that takes the mask and fills in defaults for the missing fields. toJson writes
 * all twelve keys in a fixed order, using the same child adapters.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FamilyShareRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FamilyShareRequest>() {
  /**
   * selectName returns the index of a name in this list, so the when branches in fromJson depend
   * on this order; a name that is not listed returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "family_profile_id",
      "request_type", "status", "message", "created_at", "responded_at", "to_user_id", "to_email",
      "to_phone", "profile_preview", "from_user")

  /**
   * One String adapter serves all four non-null fields; fromJson turns a null result into an
   * exception itself.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableProfilePreviewAdapter: JsonAdapter<ProfilePreview?> =
      moshi.adapter(ProfilePreview::class.java, emptySet(), "profilePreview")

  private val nullableFromUserInfoAdapter: JsonAdapter<FromUserInfo?> =
      moshi.adapter(FromUserInfo::class.java, emptySet(), "fromUser")

  /**
   * Starts null and is filled by the first fromJson call that is missing a defaulted key.
   * Concurrent first calls may each do the lookup, and one of the results is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FamilyShareRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FamilyShareRequest").append(')') }

  /**
   * The reader must be positioned at the start of an object, or beginObject throws.
   */
  override fun fromJson(reader: JsonReader): FamilyShareRequest {
    reader.beginObject()
    // All bits start set, and bit n stands for constructor parameter n. Reading key n clears its
    // bit, except for bits 0 and 1 (id, familyProfileId), which stay set because those two are
    // checked for presence separately.
    var bitMask: Int = -1
    var requestId: String? = null
    var familyProfileId: String? = null
    var requestType: String? = null
    var status: String? = null
    var message: String? = null
    var createdAt: String? = null
    var respondedAt: String? = null
    var toUserId: String? = null
    var toEmail: String? = null
    var toPhone: String? = null
    var profilePreview: ProfilePreview? = null
    var fromUser: FromUserInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once; a repeated key overwrites the earlier value.
        0 -> requestId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> familyProfileId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("familyProfileId", "family_profile_id", reader)
        2 -> {
          requestType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestType", "request_type", reader)
          // 0xfffffffb is all ones except value 4, so this clears bit 2 to mark requestType as
          // present.
          bitMask = bitMask and 0xfffffffb.toInt()
        }
        3 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          bitMask = bitMask and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null is stored as null and still counts as present, so the bit is
          // cleared.
          message = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xffffffef.toInt()
        }
        5 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xffffffdf.toInt()
        }
        6 -> {
          respondedAt = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xffffffbf.toInt()
        }
        7 -> {
          toUserId = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xffffff7f.toInt()
        }
        8 -> {
          toEmail = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xfffffeff.toInt()
        }
        9 -> {
          toPhone = nullableStringAdapter.fromJson(reader)
          bitMask = bitMask and 0xfffffdff.toInt()
        }
        10 -> {
          profilePreview = nullableProfilePreviewAdapter.fromJson(reader)
          bitMask = bitMask and 0xfffffbff.toInt()
        }
        11 -> {
          fromUser = nullableFromUserInfoAdapter.fromJson(reader)
          bitMask = bitMask and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their whole value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff003 means bits 2 to 11 are all clear. For example, JSON that lacks only message
    // leaves bit 4 set, which gives 0xfffff013 and sends the call down the reflective path.
    if (bitMask == 0xfffff003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FamilyShareRequest(
          id = requestId ?: throw Util.missingProperty("id", "id", reader),
          familyProfileId = familyProfileId ?:
              throw Util.missingProperty("familyProfileId", "family_profile_id", reader),
          requestType = requestType as String,
          status = status as String,
          message = message,
          createdAt = createdAt,
          respondedAt = respondedAt,
          toUserId = toUserId,
          toEmail = toEmail,
          toPhone = toPhone,
          profilePreview = profilePreview,
          fromUser = fromUser
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FamilyShareRequest> = this.constructorRef ?:
        FamilyShareRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, ProfilePreview::class.java,
        FromUserInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Besides the twelve values, this constructor takes the mask, whose set bits tell it which
    // parameters get their defaults, plus a null marker. requestType and status may be null here
    // when their keys were absent.
    return localConstructor.newInstance(
        requestId ?: throw Util.missingProperty("id", "id", reader),
        familyProfileId ?: throw Util.missingProperty("familyProfileId", "family_profile_id", reader),
        requestType,
        status,
        message,
        createdAt,
        respondedAt,
        toUserId,
        toEmail,
        toPhone,
        profilePreview,
        fromUser,
        bitMask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FamilyShareRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null-valued keys are also passed to the writer; whether they show up in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("family_profile_id")
    stringAdapter.toJson(writer, value_.familyProfileId)
    writer.name("request_type")
    stringAdapter.toJson(writer, value_.requestType)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("responded_at")
    nullableStringAdapter.toJson(writer, value_.respondedAt)
    writer.name("to_user_id")
    nullableStringAdapter.toJson(writer, value_.toUserId)
    writer.name("to_email")
    nullableStringAdapter.toJson(writer, value_.toEmail)
    writer.name("to_phone")
    nullableStringAdapter.toJson(writer, value_.toPhone)
    writer.name("profile_preview")
    nullableProfilePreviewAdapter.toJson(writer, value_.profilePreview)
    writer.name("from_user")
    nullableFromUserInfoAdapter.toJson(writer, value_.fromUser)
    writer.endObject()
  }
}
