/*
 * Request body with required phone and code, and a preferredLanguage that defaults to null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerifySmartRequest(
  val phone: String,
  val code: String,
  val preferredLanguage: String? = null,
)
