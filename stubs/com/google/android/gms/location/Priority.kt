// Stand-in for com.google.android.gms.location.Priority (play-services-location).
package com.google.android.gms.location

object Priority {
    const val PRIORITY_BALANCED_POWER_ACCURACY = 102
}
