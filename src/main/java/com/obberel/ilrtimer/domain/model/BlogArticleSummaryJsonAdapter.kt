/*
 * Converts BlogArticleSummary to and from a JSON object whose snake_case keys are matched through
 * a fixed options table. fromJson reads the fields in any order into locals and tracks in a
 * bitmask which defaulted fields appeared. When every defaulted field was present it calls the
 * normal constructor; otherwise it calls Kotlin's defaults constructor, found by reflection and
 * then cached. toJson writes every field back under the same key names in a fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are fetched once from the supplied Moshi instance and reused by every read and
 * write.
 */
public class BlogArticleSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogArticleSummary>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branch
   * numbers in fromJson; for example "view_count" is index 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title", "summary",
      "category", "tags", "cover_image_url", "author_name", "published_at", "updated_at",
      "view_count", "available_locales", "meta_description", "meta_keywords")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Reads strings where a JSON null is kept, whereas stringAdapter reads are followed by a null
   * check that throws.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "viewCount")

  @Volatile
  private var constructorRef: Constructor<BlogArticleSummary>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BlogArticleSummary").append(')') }

  public override fun fromJson(reader: JsonReader): BlogArticleSummary {
    var id: String? = null
    var slug: String? = null
    var title: String? = null
    var summary: String? = null
    var category: String? = null
    var tags: List<String>? = null
    var coverImageUrl: String? = null
    var authorName: String? = null
    var publishedAt: String? = null
    var updatedAt: String? = null
    var viewCount: Int = 0
    var availableLocales: List<String>? = null
    var metaDescription: String? = null
    var metaKeywords: String? = null
    // Each cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Index -1 means a name that is not in options.
      when (reader.selectName(options)) {
        // id and title have no mask bit because they have no default: a JSON null throws here, and
        // a missing key is caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // tags and available_locales may be omitted but not null, and an explicit null throws
          // before the bit is cleared.
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          coverImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          authorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          publishedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // viewCount starts at 0 only to fill the Int local; when the key is absent its bit stays
          // set, so the constructor's own default is used instead.
          viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount",
              "view_count", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          availableLocales = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableLocales", "available_locales", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          metaDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          metaKeywords = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc005 is -1 with bits 1 and 3 through 13 cleared, meaning every defaulted field was
    // read. If the JSON omits only slug, bit 1 stays set, mask0 is 0xffffc007, and decoding takes
    // the reflective branch.
    if (mask0 == 0xffffc005.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return BlogArticleSummary(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          slug = slug,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          summary = summary,
          category = category,
          tags = tags as List<String>,
          coverImageUrl = coverImageUrl,
          authorName = authorName,
          publishedAt = publishedAt,
          updatedAt = updatedAt,
          viewCount = viewCount,
          availableLocales = availableLocales as List<String>,
          metaDescription = metaDescription,
          metaKeywords = metaKeywords,
      )
    } else {
      // Invoke the synthetic defaults constructor reflectively.
      val localConstructor: Constructor<BlogArticleSummary> = this.constructorRef
          ?: BlogArticleSummary::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, whose set bits tell the
      // constructor which parameters take their defaults, then null for the marker. Values passed
      // for those parameters, such as a null tags, are ignored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          slug,
          title ?: throw Util.missingProperty("title", "title", reader),
          summary,
          category,
          tags,
          coverImageUrl,
          authorName,
          publishedAt,
          updatedAt,
          viewCount,
          availableLocales,
          metaDescription,
          metaKeywords,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all fourteen keys in the same order as options; whether null fields appear in the
   * output follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BlogArticleSummary?) {
    if (value_ == null) {
      // Only a non-null value can be written here; wrapping the adapter with nullSafe() handles a
      // top-level null before this code runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("cover_image_url")
    nullableStringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("author_name")
    nullableStringAdapter.toJson(writer, value_.authorName)
    writer.name("published_at")
    nullableStringAdapter.toJson(writer, value_.publishedAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("view_count")
    intAdapter.toJson(writer, value_.viewCount)
    writer.name("available_locales")
    listOfStringAdapter.toJson(writer, value_.availableLocales)
    writer.name("meta_description")
    nullableStringAdapter.toJson(writer, value_.metaDescription)
    writer.name("meta_keywords")
    nullableStringAdapter.toJson(writer, value_.metaKeywords)
    writer.endObject()
  }
}
