// Stands in for the play-services parcel helper that reads a nullable typed parcelable (an int flag, then the value).
package parcel

import android.os.Parcel
import android.os.Parcelable

object ParcelReader {
    @JvmStatic
    fun <T> readTyped(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
