// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location); without Play services every request fails at once.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task

class FusedLocationProviderClient(val context: Context) {
    fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> =
        Task.failed(IllegalStateException("Google Play services location is not available"))
}
