// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location): the current
// location is the freshest last known location that Android's LocationManager holds for its enabled providers.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task

class FusedLocationProviderClient(val context: Context) {
    /** A finished task: the location (null when no provider knows one), or the failure of a denied permission. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location?> {
        val manager = context.getSystemService(LocationManager::class.java)!!
        return try {
            Task.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
        } catch (e: SecurityException) {
            Task.failed(e)
        }
    }
}
