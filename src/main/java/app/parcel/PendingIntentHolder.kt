/*
 * Carries one PendingIntent as nested field 1 with the caller's flags; it is written like
 * PendingIntentWrapper and differs only in CREATOR.
 */
package app.parcel

import N2.a_2
import Y2.V_2
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

class PendingIntentHolder(val pendingIntent: PendingIntent) : a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val position = x4.a_2.m0(dest, 20293)
        x4.a_2.i0(dest, 1, pendingIntent, flags)
        x4.a_2.n0(dest, position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentHolder> = V_2(22)
    }
}
