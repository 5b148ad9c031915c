/*
 * Base Binder whose onTransact routes each incoming call by a mode fixed at construction. In every
 * mode, system codes above LAST_CALL_TRANSACTION go to Binder first; other codes have their
 * interface token checked and are passed to one subclass hook: handleCommand, handleUnary,
 * handleQuery, handleExtra or handleDefault. Mode 4 instead treats the object as a
 * TaskCallbackStub, reads a Status plus a typed response, checks that the parcel was fully read,
 * and forwards only call code 1 to SharedUtils.setTaskResult.
 */
package service.stub

import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import callback.TaskCallbackStub
import parcel.ParcelReader
import response.FifthCallResponse
import response.FirstCallResponse
import response.FourthCallResponse
import response.SecondCallResponse
import response.ThirdCallResponse
import util.SharedUtils

import com.google.android.gms.common.api.Status

abstract class TransactionStub : Binder, IInterface {
    /**
     * Read on every onTransact call and never changed after construction: 0 command, 1 unary, 2
     * query, 3 extra, 4 result callback, any other value default.
     */
    @JvmField
    val mode: Int

    /**
     * Creates a stub in result-callback mode (4) without attaching an interface.
     */
    constructor() {
        this.mode = 4
    }

    /**
     * Mode-aware constructor.
     *
     * @param descriptor IBinder interface descriptor string
     * @param mode Transaction dispatch mode used by [onTransact]
     */
    constructor(descriptor: String, mode: Int) {
        this.mode = mode
        // Each branch attaches this object under the same descriptor, so mode only affects
        // dispatch in onTransact.
        when (mode) {
            1 -> attachInterface(this, descriptor)
            2 -> attachInterface(this, descriptor)
            3 -> attachInterface(this, descriptor)
            5 -> attachInterface(this, descriptor)
            else -> attachInterface(this, descriptor)
        }
    }

    /**
     * Final, so the binder handed out is always this stub itself.
     */
    final override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean =
        when (mode) {
            0 -> {
                // Codes above LAST_CALL_TRANSACTION are Binder's reserved system transactions and
                // go to the base class. For app codes, enforceInterface reads the interface token
                // and throws SecurityException on a mismatch, leaving data positioned at the
                // arguments; the false then lets the hook run.
                val handled = if (code > IBinder.LAST_CALL_TRANSACTION) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }
                handled || handleCommand(code, data, reply)
            }

            // The unary hook gets no reply parcel, so it can only consume data and report whether
            // the code was known.
            1 -> {
                val handled = if (code > IBinder.LAST_CALL_TRANSACTION) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }
                handled || handleUnary(data, code)
            }

            2 -> {
                val handled = if (code > IBinder.LAST_CALL_TRANSACTION) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }
                handled || handleQuery(code, data, reply)
            }

            // handleExtra returns false unless overridden, which makes every app code unhandled in
            // this mode.
            3 -> {
                val handled = if (code > IBinder.LAST_CALL_TRANSACTION) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }
                handled || handleExtra(code, data, reply)
            }

            4 -> {
                val superHandled = if (code > IBinder.LAST_CALL_TRANSACTION) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }

                if (superHandled) {
                    true
                } else {
                    // A mode-4 subclass must also be a TaskCallbackStub; otherwise this cast
                    // throws ClassCastException.
                    val callback = this as TaskCallbackStub
                    // Each call carries a Status followed by a typed response;
                    // only call 1 is delivered, the others are rejected.
                    when (code) {
                        1 -> {
                            // Reads must follow the sender's write order: Status first, then the
                            // response.
                            val status = ParcelReader.readTyped(data, Status.CREATOR)
                            val response = ParcelReader.readTyped(data, FirstCallResponse.CREATOR)
                            // Any trailing bytes abort with BadParcelableException before the
                            // result is delivered.
                            assertParcelFullyRead(data)
                            SharedUtils.setTaskResult(status, response, callback.completion)
                            true
                        }

                        // Codes 2 to 5 still read and check the parcel, so a malformed call
                        // surfaces as BadParcelableException and a well-formed one as
                        // UnsupportedOperationException.
                        2 -> {
                            ParcelReader.readTyped(data, Status.CREATOR)
                            ParcelReader.readTyped(data, SecondCallResponse.CREATOR)
                            assertParcelFullyRead(data)
                            throw UnsupportedOperationException()
                        }

                        3 -> {
                            ParcelReader.readTyped(data, Status.CREATOR)
                            ParcelReader.readTyped(data, ThirdCallResponse.CREATOR)
                            assertParcelFullyRead(data)
                            throw UnsupportedOperationException()
                        }

                        4 -> {
                            ParcelReader.readTyped(data, Status.CREATOR)
                            ParcelReader.readTyped(data, FourthCallResponse.CREATOR)
                            assertParcelFullyRead(data)
                            throw UnsupportedOperationException()
                        }

                        5 -> {
                            ParcelReader.readTyped(data, Status.CREATOR)
                            ParcelReader.readTyped(data, FifthCallResponse.CREATOR)
                            assertParcelFullyRead(data)
                            throw UnsupportedOperationException()
                        }

                        else -> false
                    }
                }
            }

            else -> {
                // Any mode other than 0 to 4 lands here.
                val handled = if (code > IBinder.LAST_CALL_TRANSACTION) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }
                handled || handleDefault(data, code)
            }
        }

    /**
     * Optional hook; as with the others, returning false reports the code as unknown to Binder.
     */
    open fun handleExtra(
        code: Int,
        data: Parcel,
        reply: Parcel?
    ): Boolean = false

    abstract fun handleUnary(data: Parcel, code: Int): Boolean

    abstract fun handleQuery(
        code: Int,
        data: Parcel,
        reply: Parcel?
    ): Boolean

    abstract fun handleCommand(
        code: Int,
        data: Parcel,
        reply: Parcel?
    ): Boolean

    abstract fun handleDefault(data: Parcel, code: Int): Boolean

    companion object {
        /** Throws if the parcel still holds unread data. */
        @JvmStatic
        fun assertParcelConsumed(parcel: Parcel) {
            // dataAvail is size minus position: a 48-byte parcel read to position 40 leaves 8 and
            // throws with unread size 8, while a parcel read exactly to its end leaves 0 and
            // passes.
            val remaining = parcel.dataAvail()
            if (remaining > 0) {
                throw BadParcelableException(
                    "Parcel data not fully consumed, unread size: $remaining"
                )
            }
        }

        /** Throws if the parcel still holds unread data. */
        @JvmStatic
        fun assertParcelFullyRead(parcel: Parcel) {
            // Same check as assertParcelConsumed; this is the name onTransact calls.
            val remaining = parcel.dataAvail()
            if (remaining > 0) {
                throw BadParcelableException(
                    "Parcel data not fully consumed, unread size: $remaining"
                )
            }
        }
    }
}
