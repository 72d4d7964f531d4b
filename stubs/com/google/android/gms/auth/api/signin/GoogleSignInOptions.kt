// Stand-in for Play services' sign-in options parcelable (the sign-in configuration's field 5): the requested scopes,
// written in the safe-parcel form and read back by its own creator. Guess: the scopes are all it carries here.
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import android.os.Parcelable
import app.parcelreader.ParcelReader
import app.parcelreader.ParcelWriter

class GoogleSignInOptions(val scopes: List<String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeString(parcel, 2, scopes.joinToString(" "))
        ParcelWriter.finishObject(parcel, start)
    }

    override fun equals(other: Any?) = other is GoogleSignInOptions && other.scopes == scopes
    override fun hashCode() = scopes.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleSignInOptions> {
            override fun createFromParcel(parcel: Parcel): GoogleSignInOptions {
                val end = ParcelReader.readObjectHeader(parcel)
                var scopes: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if ((header and 0xFFFF) == 2) scopes = ParcelReader.readStringValue(parcel, header)
                    else ParcelReader.skipField(parcel, header)
                }
                ParcelReader.enforceParcelEnd(parcel, end)
                return GoogleSignInOptions(scopes?.split(" ")?.filter { it.isNotEmpty() } ?: emptyList())
            }

            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInOptions>(size)
        }
    }
}
