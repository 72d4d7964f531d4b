// Stand-in for OkHttp internals under their minified names (jg), as the TLS handshake's deferred peer-certificate
// step reads them: k_2 = CertificatePinner (b = its certificate chain cleaner, d(host, chain) = clean), q_2 = Handshake
// (a() = peerCertificates), a_2 = Address (h = its url, whose d = host). The real OkHttp does its own handshakes.
package jg

import java.security.cert.Certificate

fun interface ChainCleaner {
    fun d(hostname: String, chain: List<Certificate>): List<Certificate>
}

class k_2(@JvmField val b: ChainCleaner?)

class q_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

class HostUrl(@JvmField val d: String)

class a_2(@JvmField val h: HostUrl)
