// Stand-in for androidx.credentials (minified m4.f_2 = GetCredentialUnsupportedException-like error): the message and
// the credentials type string that tags it.
package m4

class f_2(message: String, @JvmField val type: String) : Exception(message)
