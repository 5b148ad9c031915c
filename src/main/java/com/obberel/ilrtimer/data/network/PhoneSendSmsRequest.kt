/*
 * SMS request body; type becomes "login" and preferredLanguage becomes null when omitted.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneSendSmsRequest(
  val phone: String,
  val type: String = "login",
  val preferredLanguage: String? = null,
)
