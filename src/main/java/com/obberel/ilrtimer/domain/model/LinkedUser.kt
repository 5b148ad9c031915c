/*
 * Holds a required id with optional email and phone, both defaulting to null.
 */
package com.obberel.ilrtimer.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedUser(
    val id: String,
    val email: String? = null,
    val phone: String? = null
)
