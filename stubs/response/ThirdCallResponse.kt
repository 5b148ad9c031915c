// Stands in for the play-services response parcelable of call third to service.stub.TransactionStub; its fields are unknown, so it carries none.
package response

import android.os.Parcel
import android.os.Parcelable

class ThirdCallResponse : N2.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdCallResponse> = object : Parcelable.Creator<ThirdCallResponse> {
            override fun createFromParcel(source: Parcel) = ThirdCallResponse()
            override fun newArray(size: Int) = arrayOfNulls<ThirdCallResponse>(size)
        }
    }
}
