// Stands in for the play-services response parcelable of call second to service.stub.TransactionStub; its fields are unknown, so it carries none.
package response

import android.os.Parcel
import android.os.Parcelable

class SecondCallResponse : N2.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondCallResponse> = object : Parcelable.Creator<SecondCallResponse> {
            override fun createFromParcel(source: Parcel) = SecondCallResponse()
            override fun newArray(size: Int) = arrayOfNulls<SecondCallResponse>(size)
        }
    }
}
