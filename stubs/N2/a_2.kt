// Stands in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (minified N2.a_2; play-services-basement is not served).
package N2

import android.os.Parcelable

abstract class a_2 : Parcelable {
    override fun describeContents(): Int = 0
}
