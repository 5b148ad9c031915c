// Stand-in for com.google.android.gms.location.CurrentLocationRequest (play-services-location), the members CountryDetector uses.
package com.google.android.gms.location

class CurrentLocationRequest private constructor(val priority: Int, val maxUpdateAgeMillis: Long) {
    class Builder {
        private var priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY
        private var maxUpdateAgeMillis = 0L
        fun setPriority(priority: Int) = apply { this.priority = priority }
        /**
         * Takes any age, negative included; the real builder rejects a negative one.
         */
        fun setMaxUpdateAgeMillis(millis: Long) = apply { maxUpdateAgeMillis = millis }
        fun build() = CurrentLocationRequest(priority, maxUpdateAgeMillis)
    }
}
