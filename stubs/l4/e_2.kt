// Stand-in for androidx.credentials (minified l4.e_2 = CredentialManagerCallback): onResult with the result (null for
// a cleared credential state), onError with the failure. androidx.credentials is not served by Maven Central.
package l4

interface e_2 {
    fun onResult(result: Any?)
    fun onError(error: Throwable)
}
