/*
 * Parcelable result that nests a CredentialRequest as field 1, passing the caller's flags through,
 * between the same paired position calls.
 */
package app.parcel

import N2.a_2
import Y2.V_2
import android.os.Parcel
import android.os.Parcelable

class CredentialResult(val credential: CredentialRequest) : a_2() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val header = x4.a_2.m0(dest, 20293)
        x4.a_2.i0(dest, 1, credential, flags)
        x4.a_2.n0(dest, header)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialResult> = V_2(21)
    }
}
