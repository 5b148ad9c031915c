/*
 * Holds a question, four answer options and an explanation for one language; each field is
 * nullable and defaults to null.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiukTranslation(
    val language: String? = null,
    val question: String? = null,
    val optionA: String? = null,
    val optionB: String? = null,
    val optionC: String? = null,
    val optionD: String? = null,
    val explanation: String? = null
)
