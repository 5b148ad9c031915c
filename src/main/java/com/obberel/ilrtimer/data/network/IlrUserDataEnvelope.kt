/*
 * Response wrapper carrying a success flag, optional user data and a message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IlrUserDataEnvelope(
    val success: Boolean = true,
    val data: IlrUserDataDto? = null,
    val message: String? = null
)
