// Stands in for the play-services response parcelable of call fifth to service.stub.TransactionStub; its fields are unknown, so it carries none.
package response

import android.os.Parcel
import android.os.Parcelable

class FifthCallResponse : N2.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FifthCallResponse> = object : Parcelable.Creator<FifthCallResponse> {
            override fun createFromParcel(source: Parcel) = FifthCallResponse()
            override fun newArray(size: Int) = arrayOfNulls<FifthCallResponse>(size)
        }
    }
}
