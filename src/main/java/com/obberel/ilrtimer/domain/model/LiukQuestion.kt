/*
 * Holds one quiz question with up to four lettered options, its correct answer letters and the
 * user's progress on it. Option letters come from whichever of optionA to optionD are non-null,
 * and getOption and getTranslatedOption turn a letter into original or translated text, with
 * optionText and optionTranslation delegating to them.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukQuestion(
    val id: Int,
    val chapter: Int = 0,
    val topic: String? = null,
    val format: String = "single", // "single", "multi2", etc.
    val difficulty: String? = null,
    val question: String = "",
    val optionA: String? = null,
    val optionB: String? = null,
    val optionC: String? = null,
    val optionD: String? = null,
    val correctAnswers: String? = null, // e.g. "A", "B", "AC"
    val explanation: String? = null,
    val isFavorite: Boolean = false,
    val attemptCount: Int = 0,
    val lastCorrect: Boolean? = null,
    val translation: LiukTranslation? = null,
    val lastAnswer: String? = null,
    val order: Int? = null,
    val userAnswer: String? = null,
    val isCorrect: Boolean? = null
) {
    /**
     * Each character becomes one uppercase letter, so "ac" gives {A, C}; a null or empty
     * correctAnswers gives an empty set, and repeated letters collapse into one.
     */
    fun correctAnswerSet(): Set<String> {
        val str = correctAnswers ?: ""
        return str.map { it.uppercaseChar().toString() }.toSet()
    }

    /**
     * Letters always come in A to D order, and a blank but non-null option still counts, so a null
     * optionB yields A, C, D.
     */
    fun availableOptions(): List<String> {
        return buildList {
            if (optionA != null) add("A")
            if (optionB != null) add("B")
            if (optionC != null) add("C")
            if (optionD != null) add("D")
        }
    }

    val options: List<String> get() = availableOptions()

    fun optionText(key: String): String? = getOption(key)

    fun optionTranslation(key: String): String? = getTranslatedOption(key)

    /**
     * Only the exact string "multi2" returns true; any other format counts as single choice.
     */
    fun isMultiChoice(): Boolean {
        return format == "multi2"
    }

    fun getOption(key: String): String? {
        return when (key) {
            "A" -> optionA
            "B" -> optionB
            "C" -> optionC
            "D" -> optionD
            else -> null
        }
    }

    /**
     * A lowercase or unknown key returns null, as does a null translation.
     */
    fun getTranslatedOption(key: String?): String? {
        return when (key) {
            "A" -> translation?.optionA
            "B" -> translation?.optionB
            "C" -> translation?.optionC
            "D" -> translation?.optionD
            else -> null
        }
    }
}
