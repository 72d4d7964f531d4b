// Stand-in for Play services' GetSignInIntentRequest (plain stand-in): the server client id and nonce a sign-in
// intent is asked for, written to a parcel in that order.
package com.google.android.gms.auth.api.identity

import android.os.Parcel
import android.os.Parcelable

class GetSignInIntentRequest(@JvmField val serverClientId: String?, @JvmField val nonce: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverClientId)
        dest.writeString(nonce)
    }
}
