/*
 * Reads and writes BlogArticle as a JSON object with snake_case keys, reusing one adapter per
 * value type: string, nullable string, string list and int. fromJson reads each key into a local
 * variable and records in a bit mask which properties with defaults were present. It then builds
 * the object by calling the constructor directly, or, if any of those properties was absent,
 * through a defaults constructor found by reflection and cached in constructorRef. Unknown keys
 * are skipped, and a JSON null for a non-null property throws an exception naming both the
 * property and its key.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BlogArticleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlogArticle>() {
  /**
   * The order matters: selectName returns an index into this list, and the when branches in
   * fromJson depend on indices 0 to 14.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title", "summary",
      "content", "category", "tags", "cover_image_url", "author_name", "published_at", "updated_at",
      "view_count", "available_locales", "meta_description", "meta_keywords")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "viewCount")

  /**
   * Set on the first fallback construction and reused after that; it is volatile so a constructor
   * stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BlogArticle>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BlogArticle").append(')') }

  override fun fromJson(reader: JsonReader): BlogArticle {
    var id: String? = null
    var slug: String? = null
    var title: String? = null
    var summary: String? = null
    var content: String? = null
    var category: String? = null
    var tags: List<String>? = null
    var coverImageUrl: String? = null
    var authorName: String? = null
    var publishedAt: String? = null
    var updatedAt: String? = null
    // This starting value only fills the Int slot: when view_count is absent, its mask bit stays
    // set and the constructor's default is used instead.
    var viewCount: Int? = 0
    var availableLocales: List<String>? = null
    var metaDescription: String? = null
    var metaKeywords: String? = null
    // Every bit starts set. Each branch for a property with a default clears that property's bit:
    // slug is bit 1, summary bit 3, category bit 5, and tags through meta_keywords are bits 6 to
    // 14. No branch clears bits 0, 2 and 4, which belong to id, title and content.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together consume the unknown key and all of its value,
          // including nested objects or arrays.
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          slug = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        5 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // The bit is cleared only after a non-null read, because a null throws before the mask
          // line runs.
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          coverImageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          authorName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          publishedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount",
              "view_count", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          availableLocales = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableLocales", "available_locales", reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          metaDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          metaKeywords = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffff8015 leaves only bits 0, 2, 4 and 15 and above set, which is the mask after all twelve
    // defaulted keys have appeared. For example, if only view_count is missing, bit 11 stays set,
    // the mask is 0xffff8815, and the else branch runs.
    if (mask == 0xffff8015.toInt()) {
      return BlogArticle(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        summary = summary,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        category = category,
        tags = tags!!,
        coverImageUrl = coverImageUrl,
        authorName = authorName,
        publishedAt = publishedAt,
        updatedAt = updatedAt,
        viewCount = viewCount!!,
        availableLocales = availableLocales!!,
        metaDescription = metaDescription,
        metaKeywords = metaKeywords
      )
    } else {
      // This Kotlin defaults constructor takes the fifteen properties, then the int mask and a
      // marker. Each set bit for a parameter that has a default makes the constructor use that
      // default and ignore the value passed, such as a null tags or a viewCount of 0.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BlogArticle::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.java, List::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Required properties are checked again here, so a missing id, title or content throws
      // before any constructor is called.
      val result = localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        slug,
        title ?: throw Util.missingProperty("title", "title", reader),
        summary,
        content ?: throw Util.missingProperty("content", "content", reader),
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
        mask,
        null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: BlogArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options; whether null-valued properties appear in
    // the output depends on how the writer handles nulls.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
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
