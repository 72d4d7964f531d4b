/*
 * Serves three sources from one class, with variant 0, 1 or any other value choosing the display
 * name, key and the task that each method calls. Every network call runs on the IO dispatcher.
 * Resolution differs per variant, from a no-op to a lookup that is skipped when the song already
 * has a playable URL.
 */
package app.music

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiSourceChannel(val variant: Int) : MusicChannel() {
    override val displayName: String
        get() = when (variant) { 0 -> "iTunes"; 1 -> "网易云音乐"; else -> "汽水音乐" }

    override val sourceKey: String
        get() = when (variant) { 0 -> "itunes"; 1 -> "netease"; else -> "qishui" }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("search")
    override suspend fun search(keyword: String, page: Int): Result<List<IconWrapper>> {
        return when (variant) {
            0 -> withContext(Dispatchers.IO) { NeteaseChannel.searchPageTask(keyword, this@MultiSourceChannel, 9) }
            1 -> withContext(Dispatchers.IO) { NeteaseChannel.searchPageTaskB(keyword, this@MultiSourceChannel, 11) }
            else -> withContext(Dispatchers.IO) { NeteaseChannel.searchPageTaskC(keyword, this@MultiSourceChannel, 13) }
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveSong")
    override suspend fun resolveSong(song: IconWrapper): Result<IconWrapper> {
        return when (variant) {
            // Variant 0 returns the song unchanged, with no network call.
            0 -> Result.success(song)
            1 -> withContext(Dispatchers.IO) { NeteaseChannel.resolveSongTask(song, this@MultiSourceChannel, 10) }
            else -> {
                // A song that already carries a play URL needs no lookup
                val url = song.playUrl
                // A URL made only of whitespace counts as missing and still triggers the lookup.
                if (url != null && !url.isBlank()) Result.success(song)
                else withContext(Dispatchers.IO) { QishuiChannel.resolveQishuiTask(song, this@MultiSourceChannel, 12) }
            }
        }
    }

    override suspend fun checkAvailability(): ChannelTestResult {
        // Each variant calls its own availability task, in the same way as the search dispatch
        // above.
        return when (variant) {
            0 -> withContext(Dispatchers.IO) { NeteaseChannel.checkAvailabilityTask(this@MultiSourceChannel, 6) }
            1 -> withContext(Dispatchers.IO) { NeteaseChannel.checkAvailabilityTaskB(this@MultiSourceChannel, 7) }
            else -> withContext(Dispatchers.IO) { NeteaseChannel.checkAvailabilityTaskC(this@MultiSourceChannel, 8) }
        }
    }
}
