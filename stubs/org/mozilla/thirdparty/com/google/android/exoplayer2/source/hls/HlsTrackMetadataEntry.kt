// Stand-in for the HLS track metadata entry of GeckoView's bundled ExoPlayer: the rendition group id and name,
// parcelled as two strings and read back by its Parcel constructor (app/parcel/MultiParcelCreator kind 20).
package org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls

import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator

class HlsTrackMetadataEntry(val groupId: String?, val name: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(20)
    }
}
