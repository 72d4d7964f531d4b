// Stand-in for Play services' identity (sign-in) client internals, under the names MultiHolder uses (plain stand-in:
// there is no Play services to ask, so no one is ever signed in). IdentityClient = the API client (o() = its service);
// IdentityServiceProxy = the service's binder proxy (obtainParcel() = a request parcel; sendRequest(parcel, code)
// answers at once: the callback binder written first is told there is no sign-in); ParcelWriter = the parcel helpers
// (marker = the class loader the helpers load with, writeParcelable = present flag then the value); SessionCallback /
// TaskResultCallback = the answer binders, completing their task source with null (no session, no sign-in intent);
// SignInApiClient = the client's request state (sessionId).
package identity

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import app.taskresult.CompletionSource

open class IdentityClient(private val service: IdentityServiceProxy = IdentityServiceProxy()) {
    fun o(): Any = service
}

open class IdentityServiceProxy {
    fun obtainParcel(): Parcel = Parcel.obtain()

    fun sendRequest(parcel: Parcel, code: Int) {
        try {
            parcel.setDataPosition(0)
            (parcel.readStrongBinder() as? SignInAnswer)?.notSignedIn()
        } finally {
            parcel.recycle()
        }
    }
}

object ParcelWriter {
    @JvmField val marker: ClassLoader? = ParcelWriter::class.java.classLoader

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

abstract class SignInAnswer(private val source: CompletionSource) : Binder() {
    fun notSignedIn() {
        if (!source.isComplete) source.complete(null)
    }
}

class SessionCallback(source: CompletionSource) : SignInAnswer(source)

class TaskResultCallback(source: CompletionSource, @JvmField val kind: Int) : SignInAnswer(source)

class SignInApiClient(@JvmField val sessionId: String?)
