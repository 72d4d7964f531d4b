// Stand-in for Play services' web image parcelable: a plain holder written in the safe-parcel form its creator
// (app/parcel/MultiParcelCreator kind 23) reads back.
package com.google.android.gms.common.images

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import app.parcelreader.ParcelWriter

class WebImage(val version: Int, val uri: Uri?, val width: Int, val height: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeInt(parcel, 1, version)
        ParcelWriter.writeParcelable(parcel, 2, uri, flags)
        ParcelWriter.writeInt(parcel, 3, width)
        ParcelWriter.writeInt(parcel, 4, height)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(23)
    }
}
