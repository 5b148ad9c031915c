// Stands in for the play-services response parcelable of call first to service.stub.TransactionStub; its fields are unknown, so it carries none.
package response

import android.os.Parcel
import android.os.Parcelable

class FirstCallResponse : N2.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstCallResponse> = object : Parcelable.Creator<FirstCallResponse> {
            override fun createFromParcel(source: Parcel) = FirstCallResponse()
            override fun newArray(size: Int) = arrayOfNulls<FirstCallResponse>(size)
        }
    }
}
