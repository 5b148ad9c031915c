// Stand-in for com.google.android.gms.common.api.Status (play-services-basement is not served): a status code and message.
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

class Status(val statusCode: Int, val statusMessage: String?) : N2.a_2() {
    /** Codes of zero and below are successes. */
    val isSuccess: Boolean get() = statusCode <= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(statusMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
            override fun createFromParcel(source: Parcel) = Status(source.readInt(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}
