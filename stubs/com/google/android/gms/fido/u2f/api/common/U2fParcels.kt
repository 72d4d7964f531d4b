// Stand-in for Play services FIDO U2F's request and response parcelables: plain holders written in the safe-parcel
// form their creators (app/parcel/MultiParcelCreator kinds 2 to 12) read back; ErrorCode is parcelled as its int and
// ProtocolVersion as its name (U2F's version strings).
package com.google.android.gms.fido.u2f.api.common

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.parcel.MultiParcelCreator
import app.parcelreader.ParcelWriter
import app.protocol.ProtocolVersionException
import com.google.android.gms.fido.common.Transport

private inline fun writeObject(parcel: Parcel, fields: () -> Unit) {
    val start = ParcelWriter.beginObject(parcel)
    fields()
    ParcelWriter.finishObject(parcel, start)
}

class ChannelIdValue(val channelType: Int, val webOrigin: String?, val type: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeInt(parcel, 2, channelType)
        ParcelWriter.writeString(parcel, 3, webOrigin)
        ParcelWriter.writeString(parcel, 4, type)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(2)
    }
}

/** U2F error codes; [r] is the code. */
enum class ErrorCode(@JvmField val r: Int) : Parcelable {
    OK(0), OTHER_ERROR(1), BAD_REQUEST(2), CONFIGURATION_UNSUPPORTED(3), DEVICE_INELIGIBLE(4), TIMEOUT(5);

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(r)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(3)
    }
}

class ErrorResponseData(val version: Int, val description: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeInt(parcel, 2, version)
        ParcelWriter.writeString(parcel, 3, description)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(4)
    }
}

class KeyHandle(val protocolVersion: Int, val type: String?, val transports: List<Transport>?, val value: ByteArray?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeInt(parcel, 1, protocolVersion)
        ParcelWriter.writeByteArray(parcel, 2, value)
        ParcelWriter.writeString(parcel, 3, type)
        ParcelWriter.writeTypedList(parcel, 4, transports)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(5)
    }
}

/** U2F protocol versions, parcelled as their names; [a] looks one up by name (none: UNKNOWN). */
enum class ProtocolVersion(private val value: String) : Parcelable {
    UNKNOWN("UNKNOWN"), V1("U2F_V1"), V2("U2F_V2");

    override fun toString() = value
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    companion object {
        @JvmStatic
        fun a(name: String?): ProtocolVersion {
            if (name == null) return UNKNOWN
            return values().firstOrNull { it.value == name } ?: throw ProtocolVersionException(name)
        }

        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(6)
    }
}

class RegisterRequest(val version: Int, val protocolVersion: String?, val appId: String?, val challenge: ByteArray?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeInt(parcel, 1, version)
        ParcelWriter.writeString(parcel, 2, protocolVersion)
        ParcelWriter.writeByteArray(parcel, 3, challenge)
        ParcelWriter.writeString(parcel, 4, appId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(7)
    }
}

class RegisterRequestParams(
    val requestId: Int?, val timeoutSeconds: Double?, val appId: Uri?, val registerRequests: List<RegisterRequest>?,
    val signRequests: List<RegisteredKey>?, val channelIdValue: ChannelIdValue?, val requestId2: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeIntegerObject(parcel, 2, requestId)
        ParcelWriter.writeDoubleObject(parcel, 3, timeoutSeconds)
        ParcelWriter.writeParcelable(parcel, 4, appId, flags)
        ParcelWriter.writeTypedList(parcel, 5, registerRequests)
        ParcelWriter.writeTypedList(parcel, 6, signRequests)
        ParcelWriter.writeParcelable(parcel, 7, channelIdValue, flags)
        ParcelWriter.writeString(parcel, 8, requestId2)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(8)
    }
}

class RegisterResponseData(val version: ByteArray?, val registrationData: String?, val clientData: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeByteArray(parcel, 2, version)
        ParcelWriter.writeString(parcel, 3, registrationData)
        ParcelWriter.writeString(parcel, 4, clientData)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(9)
    }
}

class RegisteredKey(val keyHandle: KeyHandle?, val name: String?, val price: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeParcelable(parcel, 2, keyHandle, flags)
        ParcelWriter.writeString(parcel, 3, name)
        ParcelWriter.writeString(parcel, 4, price)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(10)
    }
}

class SignRequestParams(
    val requestId: Int?, val timeoutSeconds: Double?, val appId: Uri?, val challenge: ByteArray?,
    val registeredKeys: List<RegisteredKey>?, val channelIdValue: ChannelIdValue?, val requestId2: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeIntegerObject(parcel, 2, requestId)
        ParcelWriter.writeDoubleObject(parcel, 3, timeoutSeconds)
        ParcelWriter.writeParcelable(parcel, 4, appId, flags)
        ParcelWriter.writeByteArray(parcel, 5, challenge)
        ParcelWriter.writeTypedList(parcel, 6, registeredKeys)
        ParcelWriter.writeParcelable(parcel, 7, channelIdValue, flags)
        ParcelWriter.writeString(parcel, 8, requestId2)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(11)
    }
}

class SignResponseData(val signatureData: ByteArray?, val clientData: String?, val keyHandle: ByteArray?, val version: ByteArray?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = writeObject(parcel) {
        ParcelWriter.writeByteArray(parcel, 2, signatureData)
        ParcelWriter.writeString(parcel, 3, clientData)
        ParcelWriter.writeByteArray(parcel, 4, keyHandle)
        ParcelWriter.writeByteArray(parcel, 5, version)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(12)
    }
}
