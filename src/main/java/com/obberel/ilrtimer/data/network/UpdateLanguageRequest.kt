/*
 * Request body holding only the language value, serialized by Moshi codegen.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLanguageRequest(
    val language: String
)
