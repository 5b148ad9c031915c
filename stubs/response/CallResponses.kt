// Stand in for the play-services response parcelables of the calls first to fifth to service.stub.TransactionStub; their
// fields are unknown, so each carries none.
package response

import android.os.Parcel
import android.os.Parcelable

open class CallResponse : N2.a_2() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** The creator of a response that carries no fields: it reads nothing and makes a fresh one. */
private inline fun <reified T> creator(crossinline make: () -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel) = make()
    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}

class FirstCallResponse : CallResponse() {
    companion object { @JvmField val CREATOR = creator { FirstCallResponse() } }
}

class SecondCallResponse : CallResponse() {
    companion object { @JvmField val CREATOR = creator { SecondCallResponse() } }
}

class ThirdCallResponse : CallResponse() {
    companion object { @JvmField val CREATOR = creator { ThirdCallResponse() } }
}

class FourthCallResponse : CallResponse() {
    companion object { @JvmField val CREATOR = creator { FourthCallResponse() } }
}

class FifthCallResponse : CallResponse() {
    companion object { @JvmField val CREATOR = creator { FifthCallResponse() } }
}
