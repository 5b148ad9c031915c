/*
 * Request body that carries a phone number and a code, both required.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneLoginRequest(
    val phone: String,
    val code: String,
)
