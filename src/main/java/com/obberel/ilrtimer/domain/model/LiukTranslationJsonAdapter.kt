/*
 * Converts LiukTranslation to and from a JSON object with seven string keys. fromJson walks the
 * object, maps each name to an index through options, reads the value with one shared nullable
 * string adapter and clears that property's bit in mask0, skipping unknown keys. If all seven keys
 * appeared it calls the primary constructor. Otherwise it looks up, caches in constructorRef and
 * calls the constructor that also takes an Int mask and a marker, so absent properties get their
 * declared defaults. toJson writes the seven names in fixed order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiukTranslationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukTranslation>() {
  /**
   * The position of each name is the index selectName returns, which the when branches below
   * depend on, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "question",
      "optionA", "optionB", "optionC", "optionD", "explanation")

  /**
   * One adapter serves all seven properties because every one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "language")

  /**
   * Volatile so a constructor found on one thread is visible to others; if two threads race, both
   * just perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LiukTranslation>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LiukTranslation").append(')')
      }

  public override fun fromJson(reader: JsonReader): LiukTranslation {
    var language: String? = null
    var question: String? = null
    var optionA: String? = null
    var optionB: String? = null
    var optionC: String? = null
    var optionD: String? = null
    var explanation: String? = null
    // Bit n is cleared once the n-th property has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, so its later value overwrites the earlier one and the bit is
      // simply cleared twice.
      when (reader.selectName(this.options)) {
        0 -> {
          language = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so reading language turns mask0 from -1 (all ones)
          // into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          question = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          optionA = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          optionB = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          optionC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          optionD = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all seven keys clears bits 0 to 6, leaving 0xffffff80; if explanation is missing,
    // bit 6 stays set, mask0 is 0xffffffc0 and the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return LiukTranslation(
          language = language,
          question = question,
          optionA = optionA,
          optionB = optionB,
          optionC = optionC,
          optionD = optionD,
          explanation = explanation,
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<LiukTranslation> = this.constructorRef
          ?: LiukTranslation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell this constructor which arguments to replace with defaults; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          language,
          question,
          optionA,
          optionB,
          optionC,
          optionD,
          explanation,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LiukTranslation?) {
    // A null value is rejected here, so callers with nullable values must wrap the adapter in
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("optionA")
    nullableStringAdapter.toJson(writer, value_.optionA)
    writer.name("optionB")
    nullableStringAdapter.toJson(writer, value_.optionB)
    writer.name("optionC")
    nullableStringAdapter.toJson(writer, value_.optionC)
    writer.name("optionD")
    nullableStringAdapter.toJson(writer, value_.optionD)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value_.explanation)
    writer.endObject()
  }
}
