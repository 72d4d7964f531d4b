// Stand-in for Play services' sign-in internals: the options extension and the sign-in configuration parcelables,
// plain holders written in the safe-parcel form their creators (app/parcel/MultiParcelCreator kinds 21, 22) read.
package com.google.android.gms.auth.api.signin.internal

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import app.parcelreader.ParcelWriter
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInOptionsExtensionParcelable(val resourceId: Int, val type: Int, val bundle: Bundle?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeInt(parcel, 1, resourceId)
        ParcelWriter.writeInt(parcel, 2, type)
        ParcelWriter.writeBundle(parcel, 3, bundle)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(21)
    }
}

class SignInConfiguration(val packageName: String?, val options: GoogleSignInOptions?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeString(parcel, 2, packageName)
        ParcelWriter.writeParcelable(parcel, 5, options, flags)
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(22)
    }
}
