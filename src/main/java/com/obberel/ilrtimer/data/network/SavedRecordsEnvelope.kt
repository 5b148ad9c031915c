/*
 * Saved-records response body whose success flag, bundle and message all have defaults when
 * absent.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRecordsEnvelope(
    val success: Boolean = true,
    val data: SavedRecordsBundle = SavedRecordsBundle(),
    val message: String? = null,
)
