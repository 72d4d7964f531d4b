// Stand-in for androidx.credentials' request exception (minified here as app.credentials.errors.CredentialFailure).
package app.credentials.errors

open class CredentialFailure(@JvmField val type: String, message: String?) : Exception(message)
