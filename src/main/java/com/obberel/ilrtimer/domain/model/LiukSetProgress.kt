package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

/**
 * Only setNo lacks a default, so the other fields may be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class LiukSetProgress(
    val setNo: Int,
    val total: Int = 0,
    val attempted: Int = 0,
    val correct: Int = 0,
    val accuracy: Double = 0.0,
    val lastAttemptedAt: String? = null,
) {
    /** The set's question count under the name the sets page reads it by. */
    val count: Int get() = total
}
