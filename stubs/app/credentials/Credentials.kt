// Stand-in for androidx.credentials' callback types (not served by Maven Central; minified here as app.credentials):
// the callback a credential request answers (its members are called on the implementing class itself) and the
// result it carries.
package app.credentials

/** Marks a credential request's callback; the request calls onSuccess/onError on the implementation. */
interface CredentialCallback

/** A credential request's answer: the credential's type and data. */
class CredentialResult(@JvmField val type: String, @JvmField val data: android.os.Bundle)
