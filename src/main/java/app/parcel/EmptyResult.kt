/*
 * Field-less parcelable result written exactly like EmptyRequest; only its CREATOR argument
 * differs.
 */
package app.parcel

import N2.a_2
import Y2.V_2
import android.os.Parcel
import android.os.Parcelable

class EmptyResult : a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = x4.a_2.m0(dest, 20293)
        x4.a_2.n0(dest, header)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyResult> = V_2(25)
    }
}
