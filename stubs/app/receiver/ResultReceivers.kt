// Stand-in for androidx.core's result-receiver binder glue under the names `app/parcel/MultiParcelCreator` kind 26
// reads: the receiver interface's descriptor and its one transaction code (ReceiverConstants), and the proxy that sends
// a result to a receiver in another process over its binder (ResultReceiverProxy; the real one is private to the
// library).
package app.receiver

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

typealias IResultReceiver = android.support.v4.os.IResultReceiver

object ReceiverConstants {
    const val DESCRIPTOR = "android.support.v4.os.IResultReceiver"
    /** send's transaction code (the first call transaction). */
    const val DEFAULT_CODE = IBinder.FIRST_CALL_TRANSACTION
}

class ResultReceiverProxy : IResultReceiver {
    /** The remote receiver's binder. */
    @JvmField var r: IBinder? = null

    override fun asBinder(): IBinder? = r

    override fun send(resultCode: Int, resultData: Bundle?) {
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken(ReceiverConstants.DESCRIPTOR)
            data.writeInt(resultCode)
            if (resultData != null) {
                data.writeInt(1)
                resultData.writeToParcel(data, 0)
            } else {
                data.writeInt(0)
            }
            r?.transact(ReceiverConstants.DEFAULT_CODE, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
