/*
 * Receives the FIDO2 app-callback binder call, unpacks an optional Status and an optional
 * PendingIntent from the parcel, and passes both, with the handler, to
 * TaskResults.completeWithStatus.
 */
package app.fido2.callback

import android.app.PendingIntent
import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import com.google.android.gms.common.api.Status
import taskutil.TaskResults
import tasks.Fido2CallbackHandler

class Fido2CallbackStub(val callback: Fido2CallbackHandler) : Binder(), IInterface {
    init {
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks")
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes up to 0xFFFFFF must carry the interface token, or enforceInterface throws. Higher
        // codes go to Binder's own handling, and if Binder declines them they fall through to
        // return false.
        if (code <= 0xFFFFFF) {
            data.enforceInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks")
        } else if (super.onTransact(code, data, reply, flags)) {
            return true
        }

        if (code != 1) return false

        // Each parcelable is preceded by an int flag, where zero means null, so these two reads
        // must stay in this order.
        val status = if (data.readInt() != 0) Status.CREATOR.createFromParcel(data) else null
        val pendingIntent = if (data.readInt() != 0) PendingIntent.CREATOR.createFromParcel(data) else null
        val dataAvail = data.dataAvail()
        if (dataAvail > 0) {
            throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
        }

        TaskResults.completeWithStatus(status, pendingIntent, callback)
        return true
    }
}
