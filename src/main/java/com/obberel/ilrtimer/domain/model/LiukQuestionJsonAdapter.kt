/*
 * Converts LiukQuestion to and from a JSON object with twenty keys, sharing one adapter per value
 * type across the fields. Only id is required; each of the other nineteen keys clears its own bit
 * in a mask when read. If all nineteen arrive, it calls the constructor directly; otherwise it
 * passes the mask to the cached defaults constructor, so the class fills each absent field with
 * its own default. Writing emits every key in options order.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LiukQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiukQuestion>() {
  /**
   * selectName returns a key's index in this list, and the when branches below rely on the same
   * numbering; reordering these keys without renumbering the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "chapter", "topic", "format",
      "difficulty", "question", "optionA", "optionB",
      "optionC", "optionD", "correctAnswers", "explanation",
      "isFavorite", "attemptCount", "lastCorrect", "translation",
      "lastAnswer", "order", "userAnswer", "isCorrect")

  /**
   * intAdapter and booleanAdapter give primitive non-null values for id, chapter, attemptCount and
   * isFavorite. The javaObjectType adapters further down are the nullable versions for order,
   * lastCorrect and isCorrect, and they accept JSON null.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "topic")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "format")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFavorite")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lastCorrect")

  private val nullableLiukTranslationAdapter: JsonAdapter<LiukTranslation?> =
      moshi.adapter(LiukTranslation::class.java, emptySet(), "translation")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<LiukQuestion>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LiukQuestion").append(')')
    }

  public override fun fromJson(reader: JsonReader): LiukQuestion {
    var id: Int? = null
    // 0 for chapter and attemptCount and false for isFavorite are placeholders for primitive
    // constructor slots, which newInstance cannot fill with null. When such a key is absent, its
    // bit stays set and the constructor replaces the placeholder with the class default.
    var chapter: Int? = 0
    var topic: String? = null
    var format: String? = null
    var difficulty: String? = null
    var question: String? = null
    var optionA: String? = null
    var optionB: String? = null
    var optionC: String? = null
    var optionD: String? = null
    var correctAnswers: String? = null
    var explanation: String? = null
    var isFavorite: Boolean? = false
    var attemptCount: Int? = 0
    var lastCorrect: Boolean? = null
    var translation: LiukTranslation? = null
    var lastAnswer: String? = null
    var order: Int? = null
    var userAnswer: String? = null
    var isCorrect: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id clears no bit because it has no default. A JSON null throws unexpectedNull at once,
        // and an absent id throws missingProperty after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // Non-null fields with defaults (chapter, format, question, isFavorite and attemptCount)
          // reject JSON null with unexpectedNull but may be left out, in which case the class
          // default applies.
          chapter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapter", "chapter",
              reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable fields such as topic accept JSON null and still clear their bit, so an
          // explicit null replaces the class default; only a missing key yields the default.
          topic = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
              reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          difficulty = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "question",
              reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          optionA = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          optionB = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          optionC = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          optionD = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          correctAnswers = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          explanation = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite", "isFavorite",
              reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          attemptCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptCount", "attemptCount",
              reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          lastCorrect = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          translation = nullableLiukTranslationAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          lastAnswer = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // order goes through the nullable Int adapter, matching the boxed Integer slot in the
          // constructor signature rather than a primitive int.
          order = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          userAnswer = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isCorrect = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader is left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff00001 has bit 0 set (id has no bit to clear), bits 20 to 31 set and bits 1 to 19
    // cleared, meaning every optional key was read. JSON with only id, format and question gives
    // 0xffffffd7, so the reflective path runs and the other seventeen fields take their defaults.
    if (mask0 == 0xfff00001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LiukQuestion(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          chapter = chapter as Int,
          topic = topic,
          format = format as String,
          difficulty = difficulty,
          question = question as String,
          optionA = optionA,
          optionB = optionB,
          optionC = optionC,
          optionD = optionD,
          correctAnswers = correctAnswers,
          explanation = explanation,
          isFavorite = isFavorite as Boolean,
          attemptCount = attemptCount as Int,
          lastCorrect = lastCorrect,
          translation = translation,
          lastAnswer = lastAnswer,
          order = order,
          userAnswer = userAnswer,
          isCorrect = isCorrect
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LiukQuestion> = this.constructorRef ?:
          LiukQuestion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType, LiukTranslation::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup result is cached in the volatile field, so the reflective search runs only
          // until one call stores it; concurrent first calls may each perform it.
          this.constructorRef = it }
      // Arguments follow LiukQuestion's parameter order, then the mask and a null marker. The type
      // list above must stay in step with that constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          chapter,
          topic,
          format,
          difficulty,
          question,
          optionA,
          optionB,
          optionC,
          optionD,
          correctAnswers,
          explanation,
          isFavorite,
          attemptCount,
          lastCorrect,
          translation,
          lastAnswer,
          order,
          userAnswer,
          isCorrect,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * All twenty keys are always named, and null-valued fields are written or dropped according to
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: LiukQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("chapter")
    intAdapter.toJson(writer, value_.chapter)
    writer.name("topic")
    nullableStringAdapter.toJson(writer, value_.topic)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("difficulty")
    nullableStringAdapter.toJson(writer, value_.difficulty)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("optionA")
    nullableStringAdapter.toJson(writer, value_.optionA)
    writer.name("optionB")
    nullableStringAdapter.toJson(writer, value_.optionB)
    writer.name("optionC")
    nullableStringAdapter.toJson(writer, value_.optionC)
    writer.name("optionD")
    nullableStringAdapter.toJson(writer, value_.optionD)
    writer.name("correctAnswers")
    nullableStringAdapter.toJson(writer, value_.correctAnswers)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value_.explanation)
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("attemptCount")
    intAdapter.toJson(writer, value_.attemptCount)
    writer.name("lastCorrect")
    nullableBooleanAdapter.toJson(writer, value_.lastCorrect)
    writer.name("translation")
    nullableLiukTranslationAdapter.toJson(writer, value_.translation)
    writer.name("lastAnswer")
    nullableStringAdapter.toJson(writer, value_.lastAnswer)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("userAnswer")
    nullableStringAdapter.toJson(writer, value_.userAnswer)
    writer.name("isCorrect")
    nullableBooleanAdapter.toJson(writer, value_.isCorrect)
    writer.endObject()
  }
}
