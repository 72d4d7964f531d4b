// Stand-in for Play services' GoogleSignInOptions (plain stand-in): c(json) = fromJsonString, the options as saved
// (JSONException when the text is not JSON); parcelled in the safe-parcel form as that JSON text (field 2) and read
// back by its own creator (the sign-in configuration's field 5, app/parcel/MultiParcelCreator kind 22).
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import android.os.Parcelable
import app.parcelreader.ParcelReader
import app.parcelreader.ParcelWriter
import org.json.JSONObject

class GoogleSignInOptions(@JvmField val json: JSONObject) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = ParcelWriter.beginObject(parcel)
        ParcelWriter.writeString(parcel, 2, json.toString())
        ParcelWriter.finishObject(parcel, start)
    }

    companion object {
        @JvmStatic
        fun c(json: String): GoogleSignInOptions = GoogleSignInOptions(JSONObject(json))

        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleSignInOptions> {
            override fun createFromParcel(parcel: Parcel): GoogleSignInOptions {
                val end = ParcelReader.readObjectHeader(parcel)
                var json: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if ((header and 0xFFFF) == 2) json = ParcelReader.readStringValue(parcel, header)
                    else ParcelReader.skipField(parcel, header)
                }
                ParcelReader.enforceParcelEnd(parcel, end)
                return GoogleSignInOptions(JSONObject(json ?: "{}"))
            }

            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInOptions>(size)
        }
    }
}
