// Stand-in for Play services FIDO's authenticator transport: an enum parcelled as its name string.
package com.google.android.gms.fido.common

import android.os.Parcel
import android.os.Parcelable

enum class Transport(private val value: String) : Parcelable {
    BLUETOOTH_CLASSIC("bt"), BLUETOOTH_LOW_ENERGY("ble"), NFC("nfc"), USB("usb"), INTERNAL("internal"), HYBRID("hybrid");

    override fun toString() = value
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    companion object {
        @JvmStatic
        fun fromString(value: String?): Transport =
            values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("Transport $value not supported")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Transport> {
            override fun createFromParcel(parcel: Parcel) = fromString(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Transport>(size)
        }
    }
}
