/*
 * Defines what every channel provides: a name, a key, search, song resolution and an availability
 * check, plus two helpers for timing a probe and fetching text.
 */
package app.music

import com.brimevo.core.logging.AppLogger
import network.NetworkConstants

abstract class MusicChannel {
    abstract val displayName: String
    abstract val sourceKey: String

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("search")
    abstract suspend fun search(keyword: String, page: Int): Result<List<IconWrapper>>
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveSong")
    abstract suspend fun resolveSong(song: IconWrapper): Result<IconWrapper>
    abstract suspend fun checkAvailability(): ChannelTestResult

    fun timedCheck(check: () -> Boolean): ChannelTestResult {
        // Latency is the wall-clock time around check on both paths; a false result gets a fixed
        // error message, and an exception gets its own message, which may be null.
        val start = System.currentTimeMillis()
        return try {
            val ok = check()
            val latency = System.currentTimeMillis() - start
            ChannelTestResult(latency, sourceKey, if (ok) null else "API returned error", ok)
        } catch (e: Exception) {
            val latency = System.currentTimeMillis() - start
            ChannelTestResult(latency, sourceKey, e.message, false)
        }
    }

    companion object {
        fun fetchText(url: String): String? = try {
            val builder = androidx.recyclerview.widget.b_2(1)
            builder.I(url)
            builder.w("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
            val req = builder.g()
            // The body is returned only for a successful status; error statuses and exceptions,
            // which are logged, give null, and use closes the response either way.
            NetworkConstants.getClient().newCall(req).execute().use { resp -> if (resp.isSuccessful) resp.body?.string() else null }
        } catch (e: Exception) {
            AppLogger.e("MusicChannel", "Request failed: $url", e)
            null
        }
    }
}
