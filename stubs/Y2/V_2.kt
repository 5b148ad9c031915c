// Stands in for the R8-merged SafeParcelable creators (minified Y2.V_2; play-services is not served): reads what app.parcel writes, by kind.
package Y2

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.CredentialRequest
import app.parcel.CredentialResult
import app.parcel.EmptyRequest
import app.parcel.EmptyResult
import app.parcel.FlagParcelable
import app.parcel.PendingIntentHolder
import app.parcel.PendingIntentWrapper

class V_2<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        val fields = readFields(parcel)
        val result: Any = when (kind) {
            17 -> FlagParcelable((fields[1] as Int? ?: 0) != 0)
            18 -> CredentialRequest(fields[1] as String, fields[2] as Bundle)
            21 -> CredentialResult(fields[1] as CredentialRequest)
            22 -> PendingIntentHolder(fields[1] as PendingIntent)
            23 -> PendingIntentWrapper(fields[1] as PendingIntent)
            24 -> EmptyRequest()
            else -> EmptyResult()
        }
        return result as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<Any?>(size) as Array<T>

    /** SafeParcelReader: the object header, then each field by id, read in the form its kind writes it. */
    private fun readFields(parcel: Parcel): Map<Int, Any?> {
        val fields = HashMap<Int, Any?>()
        val end = parcel.dataPosition() + size(parcel, parcel.readInt())
        while (parcel.dataPosition() < end) {
            val header = parcel.readInt()
            val id = header and 0xFFFF
            val size = size(parcel, header)
            val start = parcel.dataPosition()
            fields[id] = when {
                kind == 17 -> parcel.readInt()
                kind == 18 && id == 1 -> parcel.readString()
                kind == 18 && id == 2 -> parcel.readBundle(javaClass.classLoader)
                kind == 21 -> CredentialRequest.CREATOR.createFromParcel(parcel)
                kind == 22 || kind == 23 -> PendingIntent.CREATOR.createFromParcel(parcel)
                else -> null
            }
            parcel.setDataPosition(start + size)
        }
        parcel.setDataPosition(end)
        return fields
    }

    /** The size a header announces: in its high half, or in the next int when that half is 0xFFFF. */
    private fun size(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()
}
