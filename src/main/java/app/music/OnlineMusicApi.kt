/*
 * Acts as the single entry point over a fixed list of channels, finding the channel for a request
 * by its sourceKey and delegating to it. Availability checks run one channel after another. Their
 * results are kept in testResults, which later single-channel tests overwrite per key.
 */
package app.music

import com.brimevo.core.logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

object OnlineMusicApi {
    val channels: List<MusicChannel> = listOf(
        MultiSourceChannel(2),
        KugouKuwoChannel(1),
        MultiSourceChannel(1),
        KugouKuwoChannel(2),
        KugouKuwoChannel(0),
        MultiSourceChannel(0)
    )

    /**
     * The six keys are all distinct, so each channel can be reached; with a duplicate key the
     * later channel would win.
     */
    val channelsByKey: Map<String, MusicChannel> = channels.associateBy { it.sourceKey }

    val testResults = mutableMapOf<String, ChannelTestResult>()

    @JvmName("resolveSong")
    suspend fun resolveSong(song: IconWrapper): Result<IconWrapper> {
        // Routes by the key stored on the song itself; an unknown key gives a failure Result
        // rather than an exception.
        val channel = channelsByKey[song.sourceChannelId]
            ?: return Result.failure(Exception("渠道不存在: ${song.sourceChannelId}"))
        return channel.resolveSong(song)
    }

    @JvmName("search")
    suspend fun search(channelKey: String, keyword: String, page: Int): Result<List<IconWrapper>> {
        val channel = channelsByKey[channelKey]
            ?: return Result.failure(Exception("渠道不存在: $channelKey"))
        return channel.search(keyword, page)
    }

    suspend fun testAllChannels(): Map<String, ChannelTestResult> {
        val results = mutableMapOf<String, ChannelTestResult>()
        for (channel in channels) {
            try {
                val result = channel.checkAvailability()
                results[channel.sourceKey] = result
                testResults[channel.sourceKey] = result
                AppLogger.i("OnlineMusicApi", "Channel ${channel.displayName}: ${if (result.success) "✓" else "✗"} (${result.latencyMs}ms)")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val result = ChannelTestResult(0L, channel.sourceKey, e.message, false)
                results[channel.sourceKey] = result
                testResults[channel.sourceKey] = result
            }
        }
        return results
    }

    suspend fun testChannel(key: String): ChannelTestResult {
        val channel = channelsByKey[key]
            ?: return ChannelTestResult(0L, key, "渠道不存在", false)
        val result = channel.checkAvailability()
        testResults[key] = result
        return result
    }
}
