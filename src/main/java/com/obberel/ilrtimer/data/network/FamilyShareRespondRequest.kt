/*
 * Wrapper holding the success flag, the list of family share requests and a message.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyShareRespondRequest(val accept: Boolean)
