// Stand-in for Play services' TelemetryData (Play services can't be had here): the logged connection events, written
// to a parcel as their count and codes.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

class TelemetryData(@JvmField val telemetryConfigVersion: Int, @JvmField val events: List<Int>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(telemetryConfigVersion)
        dest.writeInt(events.size)
        for (e in events) dest.writeInt(e)
    }
}
