/*
 * Adapts one of three backends, chosen by variant 0, 1 or any other value, to the MusicChannel
 * contract, with a name and key per variant. search and resolveSong go through companion helpers
 * that move to the IO dispatcher and call task functions with this channel. The parse functions
 * turn JSON results into IconWrapper entries tagged with this channel's sourceKey.
 */
package app.music

import com.google.gson.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KugouKuwoChannel(val variant: Int) : MusicChannel() {
    override val displayName: String
        get() = when (variant) { 0 -> "酷狗音乐"; 1 -> "酷我音乐"; else -> "网易云音乐(备用)" }

    override val sourceKey: String
        get() = when (variant) { 0 -> "kugou"; 1 -> "kuwo"; else -> "netease_alt" }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("search")
    override suspend fun search(keyword: String, page: Int): Result<List<IconWrapper>> {
        return searchSongsRemote(this, keyword)
    }

    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("resolveSong")
    override suspend fun resolveSong(song: IconWrapper): Result<IconWrapper> {
        return fetchPlayUrl(this, song)
    }

    override suspend fun checkAvailability(): ChannelTestResult {
        return withContext(Dispatchers.IO) { KuwoKugouClient.checkAvailabilityTask(this@KugouKuwoChannel, 5) }
    }

    /**
     * Matches sourceKey for variants 0 and 1, but for any other variant it gives "netease" rather
     * than "netease_alt".
     */
    fun getSourceCode(): String = when (variant) { 0 -> "kugou"; 1 -> "kuwo"; else -> "netease" }

    companion object {
        @JvmStatic
        fun parseSong(receiver: KugouKuwoChannel, jsonObj: t_2, artistKey: String, arrayIndex: Int): IconWrapper {
            // The id is the first of the "rid" and "song_id" lookups that yields non-null; if
            // neither does, the array position is used, so index 3 becomes "3".
            val id = jsonObj.z("rid")?.u()
                ?: jsonObj.z("song_id")?.u()
                ?: arrayIndex.toString()
            val name = jsonObj.z("name")?.u() ?: jsonObj.z("song_name")?.u() ?: ""
            val artist = jsonObj.z("artist")?.u() ?: "未知歌手"
            val pic = jsonObj.z("pic")?.u() ?: jsonObj.z("img")?.u()
            val music = jsonObj.z("url")?.u() ?: jsonObj.z("play_url")?.u()
            val lyric = jsonObj.z("lrc")?.u()
            // A missing name becomes "" and a missing artist becomes a fixed placeholder, while
            // pic, music and lyric may stay null.
            return IconWrapper(id, name, artist, pic, music, 0L, receiver.sourceKey, lyric, artistKey, arrayIndex)
        }

        @JvmStatic
        fun parseHashSong(receiver: KugouKuwoChannel, jsonObj: t_2, artistKey: String, arrayIndex: Int): IconWrapper {
            // Uses the same id fallback as parseSong but tries "hash" second, and passes null for
            // the play URL and lyric.
            val id = jsonObj.z("rid")?.u()
                ?: jsonObj.z("hash")?.u()
                ?: arrayIndex.toString()
            val name = jsonObj.z("name")?.u() ?: jsonObj.z("song_name")?.u() ?: ""
            val artist = jsonObj.z("artist")?.u() ?: "未知歌手"
            val pic = jsonObj.z("pic")?.u() ?: jsonObj.z("img")?.u()
            return IconWrapper(id, name, artist, pic, null, 0L, receiver.sourceKey, null, artistKey, arrayIndex)
        }

        @JvmName("fetchPlayUrl")
        @JvmStatic
        suspend fun fetchPlayUrl(receiver: KugouKuwoChannel, song: IconWrapper): Result<IconWrapper> {
            return withContext(Dispatchers.IO) { fetchPlayUrlTask(song, receiver, 7) }
        }

        @JvmName("searchSongsRemote")
        @JvmStatic
        suspend fun searchSongsRemote(receiver: KugouKuwoChannel, keyword: String): Result<List<IconWrapper>> {
            return withContext(Dispatchers.IO) { searchSongsRemoteTask(keyword, receiver, 8) }
        }
    }
}
