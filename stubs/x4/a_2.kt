// Stands in for the R8-merged holder x4.a_2: GMS SafeParcelWriter calls, material icon getters and cached hand-built icon fields.
package x4

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.FlightTakeoff
import androidx.compose.material.icons.filled.Translate
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var b: ImageVector? = null
    @JvmField var d: ImageVector? = null
    @JvmField var l: ImageVector? = null

    @JvmStatic fun E(): ImageVector = Icons.Filled.AccountCircle
    @JvmStatic fun F(): ImageVector = Icons.Filled.FlightTakeoff
    @JvmStatic fun H(): ImageVector = Icons.Filled.Translate
    @JvmStatic fun u(): ImageVector = Icons.Filled.Event

    // SafeParcelWriter.beginObjectHeader / beginVariableData: header word, size placeholder; returns the data start.
    @JvmStatic
    fun m0(parcel: Parcel, id: Int): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    // SafeParcelWriter.finishObjectHeader / finishVariableData: writes the size before start.
    @JvmStatic
    fun n0(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    // SafeParcelWriter field header of a fixed size.
    @JvmStatic
    fun o0(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(id or (size shl 16))
        }
    }

    // SafeParcelWriter.writeString (not nullable).
    @JvmStatic
    fun j0(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = m0(parcel, id)
        parcel.writeString(value)
        n0(parcel, start)
    }

    // SafeParcelWriter.writeBundle (not nullable).
    @JvmStatic
    fun f0(parcel: Parcel, id: Int, value: Bundle?) {
        if (value == null) return
        val start = m0(parcel, id)
        parcel.writeBundle(value)
        n0(parcel, start)
    }

    // SafeParcelWriter.writeParcelable (not nullable).
    @JvmStatic
    fun i0(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = m0(parcel, id)
        value.writeToParcel(parcel, flags)
        n0(parcel, start)
    }
}
