// Stand-in for Play services' common parcelables: a connection result, an API feature and the calling-package
// check request (zzo), plain holders written in the safe-parcel form their creators (app/parcel/MultiParcelCreator
// kinds 27, 28 and the default kind) read back.
package com.google.android.gms.common

import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import app.parcelreader.ParcelWriter

class ConnectionResult(val code: Int, val version: Int, val pendingIntent: PendingIntent?, val errorMessage: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeInt(parcel, 1, code)
        ParcelWriter.writeInt(parcel, 2, version)
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags)
        ParcelWriter.writeString(parcel, 4, errorMessage)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(27)
    }
}

class Feature(val versionMajor: Long, val name: String?, val version: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeString(parcel, 1, name)
        ParcelWriter.writeInt(parcel, 2, version)
        ParcelWriter.writeLong(parcel, 3, versionMajor)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(28)
    }
}

class zzo(
    val callingPackage: String?, val type: Boolean, val statusCode: Boolean, val allUsers: IBinder?,
    val exemptFromStatsCollection: Boolean, val completed: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeString(parcel, 1, callingPackage)
        ParcelWriter.writeBoolean(parcel, 2, type)
        ParcelWriter.writeBoolean(parcel, 3, statusCode)
        ParcelWriter.writeStrongBinder(parcel, 4, allUsers)
        ParcelWriter.writeBoolean(parcel, 5, exemptFromStatsCollection)
        ParcelWriter.writeBoolean(parcel, 6, completed)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(29)
    }
}
