package shields

import java.util.concurrent.ConcurrentHashMap

/**
 * Per-host HTTPS upgrade state: hosts upgraded on this page, and hosts whose upgrade failed (they
 * stay on HTTP).
 */
class HttpsUpgrader {
    val upgradedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val failedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    companion object {
        @JvmField
        val excludedHosts: Set<String> = setOf("localhost", "127.0.0.1", "0.0.0.0", "10.0.2.2")

        @JvmField
        val privateNetworkPrefixes: List<String> = listOf("10.", "127.", "169.254.", "192.168.") +
            (16..31).map { "172.$it." }

        @JvmField
        val ipAddressPattern = Regex("""\d{1,3}(\.\d{1,3}){3}""")
    }
}
