/*
 * Registration body: phone and code are required, while password, displayName and
 * preferredLanguage default to null when omitted.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneRegisterRequest(
  val phone: String,
  val code: String,
  val password: String? = null,
  @Json(name = "displayName") val displayName: String? = null,
  val preferredLanguage: String? = null,
)
