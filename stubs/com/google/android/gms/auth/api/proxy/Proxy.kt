// Stand-in for Play services' auth proxy request and response parcelables: plain holders written in the safe-parcel
// form their creators (app/parcel/MultiParcelCreator kinds 0 and 1) read back.
package com.google.android.gms.auth.api.proxy

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import app.parcelreader.ParcelWriter

class ProxyRequest(
    val version: Int, val url: String?, val code: Int, val timeout: Long, val body: ByteArray?, val headers: Bundle?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeString(parcel, 1, url)
        ParcelWriter.writeInt(parcel, 2, code)
        ParcelWriter.writeLong(parcel, 3, timeout)
        ParcelWriter.writeByteArray(parcel, 4, body)
        ParcelWriter.writeBundle(parcel, 5, headers)
        ParcelWriter.writeInt(parcel, 1000, version)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(0)
    }
}

class ProxyResponse(
    val version: Int, val code: Int, val intent: PendingIntent?, val statusCode: Int, val headers: Bundle?, val body: ByteArray?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeInt(parcel, 1, code)
        ParcelWriter.writeParcelable(parcel, 2, intent, flags)
        ParcelWriter.writeInt(parcel, 3, statusCode)
        ParcelWriter.writeBundle(parcel, 4, headers)
        ParcelWriter.writeByteArray(parcel, 5, body)
        ParcelWriter.writeInt(parcel, 1000, version)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(1)
    }
}
