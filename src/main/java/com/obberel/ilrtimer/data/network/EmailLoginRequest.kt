/*
 * JSON body carrying the email and password for login, serialized through a Moshi-generated
 * adapter.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailLoginRequest(
    val email: String,
    val password: String
)
