/*
 * Converts IlrGrantDateRequest to and from JSON with Moshi, mapping the snake_case keys onto the
 * two constructor parameters. fromJson accepts keys in any order and uses a bit mask to record
 * whether is_spouse_of_british appeared. It then calls either the plain constructor or a cached
 * reflective constructor, which lets Kotlin apply the default for a missing flag. toJson always
 * writes both keys in a fixed order.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IlrGrantDateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IlrGrantDateRequest>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is the grant date and 1 is the
   * spouse flag.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ilr_grant_date",
      "is_spouse_of_british")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ilrGrantDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpouseOfBritish")

  @Volatile
  private var constructorRef: Constructor<IlrGrantDateRequest>? = null

  override fun fromJson(reader: JsonReader): IlrGrantDateRequest {
    var ilrGrantDate: String? = null
    var isSpouseOfBritish: Boolean? = null
    // All bits start set, so every defaulted parameter counts as missing; bit 1, for the spouse
    // flag, is the only bit this code ever clears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ilrGrantDate = nullableStringAdapter.fromJson(reader)
        1 -> {
          isSpouseOfBritish = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when is_spouse_of_british was read, even as JSON null. For
    // {"ilr_grant_date":"x"} the mask stays -1, so the reflective path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return IlrGrantDateRequest(
        ilrGrantDate = ilrGrantDate,
        isSpouseOfBritish = isSpouseOfBritish
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<IlrGrantDateRequest> = this.constructorRef ?:
        IlrGrantDateRequest::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bit 1 is still set in the mask here, so Kotlin substitutes the declared default null for
    // isSpouseOfBritish.
    return localConstructor.newInstance(
      ilrGrantDate, isSpouseOfBritish, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: IlrGrantDateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ilr_grant_date")
    nullableStringAdapter.toJson(writer, value_.ilrGrantDate)
    writer.name("is_spouse_of_british")
    nullableBooleanAdapter.toJson(writer, value_.isSpouseOfBritish)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("IlrGrantDateRequest").append(')') }
}
