// Stand-in for the minified field name `r` of androidx.core's ResultReceiver (its receiver interface, mReceiver), as
// `app/parcel/MultiParcelCreator` kind 26 sets it when it reads a receiver from a parcel.
package android.support.v4.os

var ResultReceiver.r: IResultReceiver?
    get() = mReceiver
    set(value) {
        mReceiver = value
    }
