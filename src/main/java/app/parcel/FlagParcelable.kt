/*
 * Parcelable holding one boolean as field 1: the size 4 is declared first, then an int follows, 1
 * for true and 0 for false.
 */
package app.parcel

import N2.a_2
import Y2.V_2
import android.os.Parcel
import android.os.Parcelable

class FlagParcelable(val enabled: Boolean) : a_2() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagParcelable> = V_2(17)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val headerPosition = x4.a_2.m0(dest, 20293)
        x4.a_2.o0(dest, 1, 4)
        dest.writeInt(if (enabled) 1 else 0)
        x4.a_2.n0(dest, headerPosition)
    }
}
