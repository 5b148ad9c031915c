/*
 * Converts LiukPagination to and from JSON with Moshi. fromJson reads the four integer keys in any
 * order, skips unknown ones, and records which keys were present in a bit mask. When all four were
 * present it calls the constructor directly; otherwise it calls Kotlin's default-arguments
 * constructor through reflection so the missing ones take the class defaults. toJson writes all
 * four fields in a fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiukPaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukPagination>() {
  /**
   * Indices 0 to 3 from this order select the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit", "total",
      "totalPages")

  /**
   * One Int adapter serves all four fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "page")

  @Volatile
  private var constructorRef: Constructor<LiukPagination>? = null

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("LiukPagination").append(')') }

  public override fun fromJson(reader: JsonReader): LiukPagination? {
    // Zeros are placeholders; the mask decides whether they or the class defaults are used.
    var page: Int? = 0
    var limit: Int? = 0
    var total: Int? = 0
    var totalPages: Int? = 0
    // Bit i set means the key at index i was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // page
          page = intAdapter.fromJson(reader)
          // An explicit null is rejected instead of defaulting.
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader)
          }
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // limit
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // total
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // totalPages
          totalPages = intAdapter.fromJson(reader)
          if (totalPages == null) {
            throw Util.unexpectedNull("totalPages", "totalPages", reader)
          }
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // Low four bits cleared means all keys were read.
    if (mask0 == 0xfffffff0.toInt()) {
      // Non-transient constructor arguments are set, use the faster constructor.
      return LiukPagination(
          page = page!!,
          limit = limit!!,
          total = total!!,
          totalPages = totalPages!!
      )
    }
    // For example {"page":2,"total":45} leaves mask0 at 0xfffffffa, so limit becomes 20 and
    // totalPages becomes 1 from the defaults.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        LiukPagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so the reflective lookup happens once in the normal case.
        this.constructorRef = it
      }
    // The mask and the null marker follow the four values, matching the parameter types looked up
    // above.
    return localConstructor.newInstance(
        page,
        limit,
        total,
        totalPages,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiukPagination?) {
    if (value_ == null) {
      // Null values need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.endObject()
  }
}
