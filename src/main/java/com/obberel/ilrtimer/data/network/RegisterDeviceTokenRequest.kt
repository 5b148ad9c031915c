/*
 * Holds a device token registration body under snake_case JSON keys; deviceType defaults to
 * android and deviceInfo to null.
 */
package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceTokenRequest(
    @Json(name = "device_token") val deviceToken: String,
    @Json(name = "device_type") val deviceType: String = "android",
    @Json(name = "device_info") val deviceInfo: Map<String, String>? = null,
)
