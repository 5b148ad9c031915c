/*
 * Field-less parcelable request: writeToParcel only pairs the opening call with its closing call,
 * so nothing sits between them.
 */
package app.parcel

import N2.a_2
import Y2.V_2
import android.os.Parcel
import android.os.Parcelable

class EmptyRequest : a_2() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val position = x4.a_2.m0(dest, 20293)
        x4.a_2.n0(dest, position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyRequest> = V_2(24)
    }
}
