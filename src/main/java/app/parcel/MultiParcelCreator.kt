/*
 * Rebuilds one of thirty parcelable types from a Parcel, and the constructor argument kind picks
 * the type for both createFromParcel and newArray. Most branches read a headed object.
 * ParcelReader.readObjectHeader returns an end offset, and each field header int is then matched
 * on its low 16 bits and passed to a typed ParcelReader read, while unknown ids go to skipField.
 * After the loop, the end offset goes to enforceParcelEnd and the collected values go to the
 * type's constructor. A few kinds instead read a bare int, string, array pair or binder straight
 * from the Parcel, or hand the Parcel to the target's own constructor. Both methods must agree on
 * the mapping from kind to type, and any kind outside 0 to 28 falls to the zzo branch.
 */
package app.parcel

import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import android.support.v4.os.r
import androidx.navigation.NavBackStackEntryState
import app.parcelreader.ParcelReader
import app.protocol.ProtocolVersionException
import app.receiver.IResultReceiver
import app.receiver.ReceiverConstants
import app.receiver.ResultReceiverProxy
import com.google.android.gms.auth.api.proxy.ProxyRequest
import com.google.android.gms.auth.api.proxy.ProxyResponse
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.zzo
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue
import com.google.android.gms.fido.u2f.api.common.ErrorCode
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData
import com.google.android.gms.fido.u2f.api.common.KeyHandle
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion
import com.google.android.gms.fido.u2f.api.common.RegisterRequest
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData
import com.google.android.gms.fido.u2f.api.common.RegisteredKey
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.fido.u2f.api.common.SignResponseData
import com.google.android.gms.internal.auth.zzaq
import com.google.android.gms.internal.auth.zzav
import com.google.android.gms.internal.auth.zzax
import com.google.android.gms.internal.auth.zzaz
import com.google.android.gms.internal.auth.zzbb
import com.google.android.gms.internal.auth.zzbw
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry

/**
 * Parcelable Creator for several parcelable types; [kind] selects the type.
 */
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads exactly one value whose layout depends on kind. Every branch returns from inside its
     * run block, so the when itself yields nothing and no branch falls through to another. The
     * cursor must sit at the start of the value, and each branch advances it past what it reads,
     * which matters when a caller reads this value nested inside a larger parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Kind is fixed at construction, so one instance always decodes the same type. A kind with
        // no listed branch, whether negative or above 28, is read as zzo by the else branch.
        when (kind) {
            0 -> run { // com.google.android.gms.auth.api.proxy.ProxyRequest
                // The returned end is the data position where this object stops. The loop compares
                // the cursor against it rather than counting fields, so fields may arrive in any
                // order.
                val end = ParcelReader.readObjectHeader(parcel)
                // Locals start at null or zero so that absent fields still give a constructible
                // object. A field sent twice overwrites the earlier value.
                var url: String? = null; var code = 0; var timeout = 0L
                var body: ByteArray? = null; var headers: Bundle? = null; var version = 0
                // Each pass consumes one field header int. The matching ParcelReader call gets the
                // whole header and must move the cursor past that field's payload, or the loop
                // would reread payload bytes as headers.
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> url = ParcelReader.readStringValue(parcel, _f); '\u0002' -> code = ParcelReader.readInt(parcel, _f)
                        '\u0003' -> timeout = ParcelReader.readLong(parcel, _f); '\u0004' -> body = ParcelReader.readByteArray(parcel, _f)
                        '\u0005' -> headers = ParcelReader.readBundle(parcel, _f); '\u03e8' -> version = ParcelReader.readInt(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                // enforceParcelEnd gets the same end offset once the loop stops, so it sees where
                // the field reads actually left the cursor before the object is built.
                ParcelReader.enforceParcelEnd(parcel, end)
                // The constructor order differs from the wire order, because version, read from
                // the highest id, goes first. code and version are both Int, so swapping them here
                // would compile unnoticed.
                return ProxyRequest(version, url, code, timeout, body, headers)
            }
            // Uses the same headed-object loop as kind 0, with field ids 1 code, 2 intent, 3
            // statusCode, 4 headers, 5 body and 1000 version.
            1 -> run { // com.google.android.gms.auth.api.proxy.ProxyResponse
                val end = ParcelReader.readObjectHeader(parcel)
                var code = 0; var intent: PendingIntent? = null; var statusCode = 0
                var headers: Bundle? = null; var body: ByteArray? = null; var version = 0
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    // intent is rebuilt through PendingIntent.CREATOR, so a missing field 2 leaves
                    // it null rather than failing the read.
                    when (_f.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, _f); '\u0002' -> intent = ParcelReader.readParcelableValue(parcel, _f, PendingIntent.CREATOR)
                        '\u0003' -> statusCode = ParcelReader.readInt(parcel, _f); '\u0004' -> headers = ParcelReader.readBundle(parcel, _f)
                        '\u0005' -> body = ParcelReader.readByteArray(parcel, _f); '\u03e8' -> version = ParcelReader.readInt(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Three Int arguments (version, code, statusCode) appear in this call, so their
                // order must follow the constructor, not the field ids.
                return ProxyResponse(version, code, intent, statusCode, headers, body)
            }
            // Ids here start at 2. A header with id 1 has no branch and is skipped, which leaves
            // channelType at 0.
            2 -> run { // fido.u2f.api.common.ChannelIdValue
                val end = ParcelReader.readObjectHeader(parcel)
                var channelType = 0; var webOrigin: String? = null; var type: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> channelType = ParcelReader.readInt(parcel, _f); '\u0003' -> webOrigin = ParcelReader.readStringValue(parcel, _f)
                        '\u0004' -> type = ParcelReader.readStringValue(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Both strings stay null when their fields are absent.
                return ChannelIdValue(channelType, webOrigin, type)
            }
            // The value is a single bare int, with no field header or end offset, so nothing else
            // is consumed from the parcel for this kind.
            3 -> run { // fido.u2f.api.common.ErrorCode
                val name = parcel.readInt()
                // Returns the first constant whose r equals the int, checked in values() order. If
                // two constants share an r value, the earlier one wins.
                ErrorCode.values().forEach { if (name == it.r) return it }
                // Reached only when no constant matches, so an unknown int maps to OTHER_ERROR
                // instead of throwing.
                return ErrorCode.OTHER_ERROR
            }
            // Field 2 fills version and field 3 fills description. Any other id, including 1, is
            // skipped.
            4 -> run { // fido.u2f.api.common.ErrorResponseData
                val end = ParcelReader.readObjectHeader(parcel)
                var version = 0; var description: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> version = ParcelReader.readInt(parcel, _f); '\u0003' -> description = ParcelReader.readStringValue(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                return ErrorResponseData(version, description)
            }
            // Ids map as 1 protocolVersion, 2 value, 3 type and 4 transports. The list is decoded
            // element by element with Transport.CREATOR.
            5 -> run { // fido.u2f.api.common.KeyHandle
                val end = ParcelReader.readObjectHeader(parcel)
                var transports: ArrayList<Transport>? = null; var type: String? = null
                var value: ByteArray? = null; var protocolVersion = 0
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> protocolVersion = ParcelReader.readInt(parcel, _f); '\u0002' -> value = ParcelReader.readByteArray(parcel, _f)
                        '\u0003' -> type = ParcelReader.readStringValue(parcel, _f); '\u0004' -> transports = ParcelReader.readTypedArrayListValue(parcel, _f, Transport.CREATOR)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Arguments run protocolVersion, type, transports, value, which matches neither
                // declaration order nor id order. value and transports stay null when their fields
                // are missing.
                return KeyHandle(protocolVersion, type, transports, value)
            }
            // Read as a plain nullable string with Parcel.readString, without the field-header
            // framing used by most kinds.
            6 -> run { // fido.u2f.api.common.ProtocolVersion
                val name = parcel.readString()
                // ProtocolVersion.a receives the string as read, null included. A
                // ProtocolVersionException from it is rethrown wrapped in RuntimeException, so the
                // read fails instead of returning a default.
                try { return ProtocolVersion.a(name) }
                catch (e: ProtocolVersionException) { throw RuntimeException(e) }
            }
            // Field ids are 1 version, 2 protocolVersion, 3 challenge and 4 appId.
            7 -> run { // fido.u2f.api.common.RegisterRequest
                val end = ParcelReader.readObjectHeader(parcel)
                var version = 0; var protocolVersion: String? = null
                var challenge: ByteArray? = null; var appId: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, _f); '\u0002' -> protocolVersion = ParcelReader.readStringValue(parcel, _f)
                        '\u0003' -> challenge = ParcelReader.readByteArray(parcel, _f); '\u0004' -> appId = ParcelReader.readStringValue(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // appId (field 4) is passed before challenge (field 3). protocolVersion and appId
                // are both String?, so swapping them would still compile.
                return RegisterRequest(version, protocolVersion, appId, challenge)
            }
            // requestId and timeoutSeconds are boxed and start as null. A parcel lacking fields 2
            // or 3 therefore yields null rather than 0 or 0.0, which keeps missing apart from
            // zero.
            8 -> run { // fido.u2f.api.common.RegisterRequestParams
                val end = ParcelReader.readObjectHeader(parcel)
                var requestId: Int? = null; var timeoutSeconds: Double? = null; var appId: Uri? = null
                var registerRequests: ArrayList<RegisterRequest>? = null
                var signRequests: ArrayList<RegisteredKey>? = null
                var channelIdValue: ChannelIdValue? = null; var requestId2: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    // Ids 2 to 8 are used, and id 1 is skipped. '\b' is the char escape for id 8,
                    // which carries requestId2.
                    when (_f.toChar()) {
                        '\u0002' -> requestId = ParcelReader.readIntegerObject(parcel, _f); '\u0003' -> timeoutSeconds = ParcelReader.readDoubleObject(parcel, _f)
                        '\u0004' -> appId = ParcelReader.readParcelableValue(parcel, _f, Uri.CREATOR); '\u0005' -> registerRequests = ParcelReader.readTypedArrayListValue(parcel, _f, RegisterRequest.CREATOR)
                        '\u0006' -> signRequests = ParcelReader.readTypedArrayListValue(parcel, _f, RegisteredKey.CREATOR)
                        '\u0007' -> channelIdValue = ParcelReader.readParcelableValue(parcel, _f, ChannelIdValue.CREATOR)
                        '\b' -> requestId2 = ParcelReader.readStringValue(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Seven arguments in id order 2 through 8. The two lists and channelIdValue are
                // rebuilt through their own CREATORs.
                return RegisterRequestParams(requestId, timeoutSeconds, appId, registerRequests, signRequests, channelIdValue, requestId2)
            }
            // Field 2 is a byte array stored in version, and fields 3 and 4 are strings.
            9 -> run { // fido.u2f.api.common.RegisterResponseData
                val end = ParcelReader.readObjectHeader(parcel)
                var clientData: String? = null; var registrationData: String? = null; var version: ByteArray? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> version = ParcelReader.readByteArray(parcel, _f); '\u0003' -> registrationData = ParcelReader.readStringValue(parcel, _f)
                        '\u0004' -> clientData = ParcelReader.readStringValue(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Arguments go version, registrationData, clientData, which is id order 2, 3, 4,
                // even though the locals are declared in reverse.
                return RegisterResponseData(version, registrationData, clientData)
            }
            // keyHandle arrives as a nested parcelable read through KeyHandle.CREATOR, so its own
            // bytes are consumed inside field 2.
            10 -> run { // fido.u2f.api.common.RegisteredKey
                val end = ParcelReader.readObjectHeader(parcel)
                var keyHandle: KeyHandle? = null; var name: String? = null; var price: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> keyHandle = ParcelReader.readParcelableValue(parcel, _f, KeyHandle.CREATOR); '\u0003' -> name = ParcelReader.readStringValue(parcel, _f)
                        '\u0004' -> price = ParcelReader.readStringValue(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Nulls pass straight through: any missing field gives a null argument.
                return RegisteredKey(keyHandle, name, price)
            }
            // Shares ids 2, 3, 4, 6, 7 and 8 with kind 8. Id 5 here carries a challenge byte
            // array, where kind 8 carries a list of RegisterRequest.
            11 -> run { // fido.u2f.api.common.SignRequestParams
                val end = ParcelReader.readObjectHeader(parcel)
                var requestId: Int? = null; var timeoutSeconds: Double? = null; var appId: Uri? = null
                var challenge: ByteArray? = null; var registeredKeys: ArrayList<RegisteredKey>? = null
                var channelIdValue: ChannelIdValue? = null; var requestId2: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> requestId = ParcelReader.readIntegerObject(parcel, _f); '\u0003' -> timeoutSeconds = ParcelReader.readDoubleObject(parcel, _f)
                        '\u0004' -> appId = ParcelReader.readParcelableValue(parcel, _f, Uri.CREATOR); '\u0005' -> challenge = ParcelReader.readByteArray(parcel, _f)
                        '\u0006' -> registeredKeys = ParcelReader.readTypedArrayListValue(parcel, _f, RegisteredKey.CREATOR)
                        '\u0007' -> channelIdValue = ParcelReader.readParcelableValue(parcel, _f, ChannelIdValue.CREATOR)
                        '\b' -> requestId2 = ParcelReader.readStringValue(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Arguments follow id order 2 through 8, with challenge in the fourth position.
                return SignRequestParams(requestId, timeoutSeconds, appId, challenge, registeredKeys, channelIdValue, requestId2)
            }
            // All four fields are optional: three are byte arrays and one is a string.
            12 -> run { // fido.u2f.api.common.SignResponseData
                val end = ParcelReader.readObjectHeader(parcel)
                var signatureData: ByteArray? = null; var clientData: String? = null
                var keyHandle: ByteArray? = null; var version: ByteArray? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> signatureData = ParcelReader.readByteArray(parcel, _f); '\u0003' -> clientData = ParcelReader.readStringValue(parcel, _f)
                        '\u0004' -> keyHandle = ParcelReader.readByteArray(parcel, _f); '\u0005' -> version = ParcelReader.readByteArray(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // signatureData, clientData, keyHandle and version map to ids 2, 3, 4 and 5 in
                // that order. The three ByteArray arguments could be swapped without a compile
                // error.
                return SignResponseData(signatureData, clientData, keyHandle, version)
            }
            // No header loop here. The Parcel goes to NavBackStackEntryState's own constructor,
            // which alone decides how much it reads.
            13 -> run { // androidx.navigation.NavBackStackEntryState
                return NavBackStackEntryState(parcel)
            }
            // Field 1 is read with readInt and its value dropped. Only callingPackage from field 2
            // reaches the constructor.
            14 -> run { // com.google.android.gms.internal.auth.zzaq
                val end = ParcelReader.readObjectHeader(parcel)
                var callingPackage: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> ParcelReader.readInt(parcel, _f); '\u0002' -> callingPackage = ParcelReader.readStringValue(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // A parcel without field 2 builds zzaq with a null callingPackage.
                return zzaq(callingPackage)
            }
            // As in kind 14, field 1 is consumed and ignored. Field 3 gives delegateScopes, which
            // is 0 if absent.
            15 -> run { // com.google.android.gms.internal.auth.zzav
                val end = ParcelReader.readObjectHeader(parcel)
                var packageName: String? = null; var delegateScopes = 0
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> ParcelReader.readInt(parcel, _f); '\u0002' -> packageName = ParcelReader.readStringValue(parcel, _f)
                        '\u0003' -> delegateScopes = ParcelReader.readInt(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                return zzav(packageName, delegateScopes)
            }
            // Only moduleId from field 2 is kept, and field 1 is consumed and dropped.
            16 -> run { // com.google.android.gms.internal.auth.zzax
                val end = ParcelReader.readObjectHeader(parcel)
                var moduleId: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> ParcelReader.readInt(parcel, _f); '\u0002' -> moduleId = ParcelReader.readStringValue(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                return zzax(moduleId)
            }
            // Field 1 is dropped, field 2 gives callingPackage and field 3 gives extraData as
            // bytes.
            17 -> run { // com.google.android.gms.internal.auth.zzaz
                val end = ParcelReader.readObjectHeader(parcel)
                var callingPackage: String? = null; var extraData: ByteArray? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> ParcelReader.readInt(parcel, _f); '\u0002' -> callingPackage = ParcelReader.readStringValue(parcel, _f)
                        '\u0003' -> extraData = ParcelReader.readByteArray(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                return zzaz(callingPackage, extraData)
            }
            // Field 1 is dropped, and field 3 rebuilds the PendingIntent through its CREATOR.
            18 -> run { // com.google.android.gms.internal.auth.zzbb
                val end = ParcelReader.readObjectHeader(parcel)
                var packageName: String? = null; var resolution: PendingIntent? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> ParcelReader.readInt(parcel, _f); '\u0002' -> packageName = ParcelReader.readStringValue(parcel, _f)
                        '\u0003' -> resolution = ParcelReader.readParcelableValue(parcel, _f, PendingIntent.CREATOR)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                return zzbb(packageName, resolution)
            }
            // Unlike kinds 14 to 18, this kind keeps field 1, storing it as code.
            19 -> run { // com.google.android.gms.internal.auth.zzbw
                val end = ParcelReader.readObjectHeader(parcel)
                var code = 0; var message: String? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, _f); '\u0002' -> message = ParcelReader.readStringValue(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // code is 0 and message is null when their fields are absent.
                return zzbw(code, message)
            }
            // The Parcel is handed to the HlsTrackMetadataEntry constructor, and this creator
            // applies no header or end check.
            20 -> run { // org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
                return HlsTrackMetadataEntry(parcel)
            }
            // Ids are 1 resourceId, 2 type and 3 bundle, and both Int fields default to 0.
            21 -> run { // com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
                val end = ParcelReader.readObjectHeader(parcel)
                var bundle: Bundle? = null; var resourceId = 0; var type = 0
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> resourceId = ParcelReader.readInt(parcel, _f); '\u0002' -> type = ParcelReader.readInt(parcel, _f)
                        '\u0003' -> bundle = ParcelReader.readBundle(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // resourceId and type are both Int, so the compiler does not check their argument
                // order.
                return GoogleSignInOptionsExtensionParcelable(resourceId, type, bundle)
            }
            // Only ids 2 and 5 are read. Ids 1, 3, 4 and any other id go to skipField.
            22 -> run { // com.google.android.gms.auth.api.signin.internal.SignInConfiguration
                val end = ParcelReader.readObjectHeader(parcel)
                var packageName: String? = null; var options: GoogleSignInOptions? = null
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0002' -> packageName = ParcelReader.readStringValue(parcel, _f)
                        '\u0005' -> options = ParcelReader.readParcelableValue(parcel, _f, GoogleSignInOptions.CREATOR)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Either argument is null when its field is missing.
                return SignInConfiguration(packageName, options)
            }
            // Ids are 1 version, 2 uri, 3 width and 4 height. A parcel holding only the uri gives
            // width and height 0.
            23 -> run { // com.google.android.gms.common.images.WebImage
                val end = ParcelReader.readObjectHeader(parcel)
                var version = 0; var uri: Uri? = null; var width = 0; var height = 0
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, _f); '\u0002' -> uri = ParcelReader.readParcelableValue(parcel, _f, Uri.CREATOR)
                        '\u0003' -> width = ParcelReader.readInt(parcel, _f); '\u0004' -> height = ParcelReader.readInt(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // The three Int arguments (version, width, height) follow id order.
                return WebImage(version, uri, width, height)
            }
            // The layout is a bare count followed by two arrays, with no field header.
            24 -> run { // com.google.android.material.internal.ParcelableSparseBooleanArray
                val size = parcel.readInt()
                // The count also serves as the initial capacity.
                val r = ParcelableSparseBooleanArray(size)
                // The arrays are sized from the count before reading. readIntArray and
                // readBooleanArray must then find stored arrays of exactly that length, and Parcel
                // throws a RuntimeException when the lengths differ.
                val keys = IntArray(size); val values = BooleanArray(size)
                parcel.readIntArray(keys); parcel.readBooleanArray(values)
                // Pairs are put by index. With size 2, keys [3, 7] and values [true, false] give
                // put(3, true) then put(7, false). A repeated key keeps the later value, and size
                // 0 yields an empty map.
                for (i in 0 until size) r.put(keys[i], values[i])
                return r
            }
            // Uses the same count-then-two-arrays layout as kind 24, with the Int values read by a
            // second readIntArray.
            25 -> run { // com.google.android.material.internal.ParcelableSparseIntArray
                val size = parcel.readInt()
                val r = ParcelableSparseIntArray(size)
                val keys = IntArray(size); val values = IntArray(size)
                parcel.readIntArray(keys); parcel.readIntArray(values)
                // For example, keys [1, 2] and values [10, 20] become put(1, 10) and put(2, 20).
                for (i in 0 until size) r.put(keys[i], values[i])
                return r
            }
            // Reads a single strong binder and wraps it, instead of reading a field-header object.
            26 -> run { // android.support.v4.os.ResultReceiver
                // Built with a null argument before the binder is read. Its r field is assigned
                // below.
                val r = ResultReceiver(null)
                // readStrongBinder yields null when no binder was written, and that leaves r null.
                val binder = parcel.readStrongBinder()
                val received = ReceiverConstants.DEFAULT_CODE
                r.r = if (binder != null) {
                    // queryLocalInterface returns the in-process implementation when the binder
                    // lives in this process and matches DESCRIPTOR. Otherwise it returns null.
                    val local = binder.queryLocalInterface(ReceiverConstants.DESCRIPTOR)
                    // A local IResultReceiver is used directly. Anything else, whether a remote
                    // binder or a local object of another type, is wrapped in a
                    // ResultReceiverProxy whose r holds the raw binder.
                    if (local is IResultReceiver) local else ResultReceiverProxy().apply { this.r = binder }
                } else null
                return r
            }
            // Ids are 1 code, 2 version, 3 pendingIntent and 4 errorMessage.
            27 -> run { // com.google.android.gms.common.ConnectionResult
                val end = ParcelReader.readObjectHeader(parcel)
                var code = 0; var pendingIntent: PendingIntent? = null
                var errorMessage: String? = null; var version = 0
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, _f); '\u0002' -> version = ParcelReader.readInt(parcel, _f)
                        '\u0003' -> pendingIntent = ParcelReader.readParcelableValue(parcel, _f, PendingIntent.CREATOR)
                        '\u0004' -> errorMessage = ParcelReader.readStringValue(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // code and version are both Int and passed in id order. pendingIntent and
                // errorMessage are null if absent.
                return ConnectionResult(code, version, pendingIntent, errorMessage)
            }
            // versionMajor starts at -1L, so a parcel without field 3 yields -1 rather than 0.
            28 -> run { // com.google.android.gms.common.Feature
                val end = ParcelReader.readObjectHeader(parcel)
                var name: String? = null; var version = 0; var versionMajor = -1L
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> name = ParcelReader.readStringValue(parcel, _f); '\u0002' -> version = ParcelReader.readInt(parcel, _f)
                        '\u0003' -> versionMajor = ParcelReader.readLong(parcel, _f); else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // versionMajor from field 3 goes first, ahead of name (1) and version (2).
                return Feature(versionMajor, name, version)
            }
            else -> run { // com.google.android.gms.common.zzo
                // This is the fallback for every kind outside 0 to 28. It reads six fields with
                // ids 1 to 6: one String, four Booleans and one binder.
                val end = ParcelReader.readObjectHeader(parcel)
                var callingPackage: String? = null; var type = false; var statusCode = false
                var allUsers: IBinder? = null; var exemptFromStatsCollection = false
                var completed = false
                // The Booleans default to false and allUsers to null when their fields are
                // missing.
                while (parcel.dataPosition() < end) { val _f = parcel.readInt()
                    when (_f.toChar()) {
                        '\u0001' -> callingPackage = ParcelReader.readStringValue(parcel, _f)
                        '\u0002' -> type = ParcelReader.readBoolean(parcel, _f); '\u0003' -> statusCode = ParcelReader.readBoolean(parcel, _f)
                        '\u0004' -> allUsers = ParcelReader.readStrongBinder(parcel, _f)
                        '\u0005' -> exemptFromStatsCollection = ParcelReader.readBoolean(parcel, _f)
                        '\u0006' -> completed = ParcelReader.readBoolean(parcel, _f)
                        else -> ParcelReader.skipField(parcel, _f)
                    } }
                ParcelReader.enforceParcelEnd(parcel, end)
                // Arguments follow id order 1 through 6. The four Booleans could be reordered
                // without a compile error, so their positions must match zzo's constructor.
                return zzo(callingPackage, type, statusCode, allUsers, exemptFromStatsCollection, completed)
            }
        }
    }

    /**
     * Allocates a null-filled array typed to the class that createFromParcel returns for the same
     * kind. The kind numbers here must stay in step with the when above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // arrayOfNulls<T> makes an array whose runtime type is T[]. The cast to Array<Any?>
        // succeeds on the JVM because arrays are covariant, which is why the unchecked warning is
        // suppressed. Storing an element of another type would throw ArrayStoreException.
        return when (kind) {
            // With kind 0 and size 3, this gives a ProxyRequest array of three nulls. A negative
            // size throws.
            0 -> arrayOfNulls<ProxyRequest>(size)
            1 -> arrayOfNulls<ProxyResponse>(size)
            2 -> arrayOfNulls<ChannelIdValue>(size)
            3 -> arrayOfNulls<ErrorCode>(size)
            4 -> arrayOfNulls<ErrorResponseData>(size)
            5 -> arrayOfNulls<KeyHandle>(size)
            6 -> arrayOfNulls<ProtocolVersion>(size)
            7 -> arrayOfNulls<RegisterRequest>(size)
            8 -> arrayOfNulls<RegisterRequestParams>(size)
            9 -> arrayOfNulls<RegisterResponseData>(size)
            10 -> arrayOfNulls<RegisteredKey>(size)
            11 -> arrayOfNulls<SignRequestParams>(size)
            12 -> arrayOfNulls<SignResponseData>(size)
            13 -> arrayOfNulls<NavBackStackEntryState>(size)
            14 -> arrayOfNulls<zzaq>(size)
            15 -> arrayOfNulls<zzav>(size)
            16 -> arrayOfNulls<zzax>(size)
            17 -> arrayOfNulls<zzaz>(size)
            18 -> arrayOfNulls<zzbb>(size)
            19 -> arrayOfNulls<zzbw>(size)
            20 -> arrayOfNulls<HlsTrackMetadataEntry>(size)
            21 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size)
            22 -> arrayOfNulls<SignInConfiguration>(size)
            23 -> arrayOfNulls<WebImage>(size)
            24 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            25 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            // Kind 26 allocates ResultReceiver entries, matching the branch that reads a binder.
            26 -> arrayOfNulls<ResultReceiver>(size)
            27 -> arrayOfNulls<ConnectionResult>(size)
            // Kind 28 is the last explicit entry. As in createFromParcel, every other value
            // allocates zzo.
            28 -> arrayOfNulls<Feature>(size)
            else -> arrayOfNulls<zzo>(size)
        } as Array<Any?>
    }
}
