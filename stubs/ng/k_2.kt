// Stand-in for OkHttp (minified ng.k_2, a certificate pinner check's source): e = the peer certificate chain source,
// whose a() gives the cleaned chain.
package ng

import java.security.cert.Certificate

class k_2(@JvmField val e: Chain?) {
    class Chain(private val certificates: List<Certificate>) {
        fun a(): List<Certificate> = certificates
    }
}
