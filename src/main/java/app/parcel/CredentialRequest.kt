/*
 * Parcelable request writing type as field 1 and data as field 2 between two calls that share the
 * position returned by the first; CREATOR rebuilds it.
 */
package app.parcel

import N2.a_2
import Y2.V_2
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class CredentialRequest(
    val type: String,
    val data: Bundle
) : a_2() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialRequest> = V_2(18)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val headerPosition = x4.a_2.m0(dest, 20293)
        x4.a_2.j0(dest, 1, type)
        x4.a_2.f0(dest, 2, data)
        x4.a_2.n0(dest, headerPosition)
    }
}
