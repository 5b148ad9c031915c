/*
 * Request body carrying a phone number and a password, both required and non-null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhonePasswordLoginRequest(
  val phone: String,
  val password: String,
)
