// Stand-in for androidx.navigation's saved back-stack entry (part of the navigation stand-in): an entry's id,
// destination id, arguments and saved state, parcelled in that order and read back by its Parcel constructor
// (app/parcel/MultiParcelCreator kind 13). The stand-in's NavController saves no state, so only that creator makes one.
package androidx.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator

class NavBackStackEntryState(val id: String, val destinationId: Int, val args: Bundle?, val savedState: Bundle) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readBundle(NavBackStackEntryState::class.java.classLoader),
        parcel.readBundle(NavBackStackEntryState::class.java.classLoader)!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(destinationId)
        parcel.writeBundle(args)
        parcel.writeBundle(savedState)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(13)
    }
}
