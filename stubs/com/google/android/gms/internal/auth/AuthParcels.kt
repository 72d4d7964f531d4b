// Stand-in for Play services' internal auth request parcelables (zzaq, zzav, zzax, zzaz, zzbb, zzbw): plain holders
// written in the safe-parcel form their creators (app/parcel/MultiParcelCreator kinds 14 to 19) read back; kinds 14 to
// 18 write a version 1 as field 1, which their creators read and drop.
package com.google.android.gms.internal.auth

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import app.parcelreader.ParcelWriter

/** writeToParcel of a versioned request: field 1 the version (1), then [fields]. */
private inline fun writeVersioned(parcel: Parcel, fields: () -> Unit) {
    val start = ParcelWriter.beginObject(parcel)
    ParcelWriter.writeInt(parcel, 1, 1)
    fields()
    ParcelWriter.finishObject(parcel, start)
}

class zzaq(val callingPackage: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeVersioned(parcel) {
        ParcelWriter.writeString(parcel, 2, callingPackage)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(14)
    }
}

class zzav(val packageName: String?, val delegateScopes: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeVersioned(parcel) {
        ParcelWriter.writeString(parcel, 2, packageName)
        ParcelWriter.writeInt(parcel, 3, delegateScopes)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(15)
    }
}

class zzax(val moduleId: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeVersioned(parcel) {
        ParcelWriter.writeString(parcel, 2, moduleId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(16)
    }
}

class zzaz(val callingPackage: String?, val extraData: ByteArray?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeVersioned(parcel) {
        ParcelWriter.writeString(parcel, 2, callingPackage)
        ParcelWriter.writeByteArray(parcel, 3, extraData)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(17)
    }
}

class zzbb(val packageName: String?, val resolution: PendingIntent?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeVersioned(parcel) {
        ParcelWriter.writeString(parcel, 2, packageName)
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(18)
    }
}

class zzbw(val code: Int, val message: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeInt(parcel, 1, code)
        ParcelWriter.writeString(parcel, 2, message)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(19)
    }
}
