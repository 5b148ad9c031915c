// Stands in for the play-services response parcelable of call fourth to service.stub.TransactionStub; its fields are unknown, so it carries none.
package response

import android.os.Parcel
import android.os.Parcelable

class FourthCallResponse : N2.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FourthCallResponse> = object : Parcelable.Creator<FourthCallResponse> {
            override fun createFromParcel(source: Parcel) = FourthCallResponse()
            override fun newArray(size: Int) = arrayOfNulls<FourthCallResponse>(size)
        }
    }
}
