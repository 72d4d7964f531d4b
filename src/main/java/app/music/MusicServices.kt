package app.music

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.t_2
import java.net.URLEncoder

/** How many tracks one search asks for. */
private const val PAGE_SIZE = 20

private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

private fun fetchJson(url: String): JsonObject? =
    MusicChannel.fetchText(url)?.let { JsonParser.parseString(it).asJsonObject }

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { !it.isJsonNull }?.asString

/**
 * The search, play-URL and check requests of the iTunes, NetEase and Qishui channels
 * ([MultiSourceChannel] variants 0, 1 and 2). [kind] names the merged task; each call runs one request.
 */
object NeteaseChannel {
    private const val ITUNES = "http://itunes.music.example"
    private const val NETEASE = "http://netease.music.example"

    /** iTunes search: every result carries its preview URL, so no later lookup is needed. */
    fun searchPageTask(keyword: String, channel: MultiSourceChannel, kind: Int): Result<List<IconWrapper>> {
        val json = fetchJson("$ITUNES/search?term=${encode(keyword)}&media=music&limit=$PAGE_SIZE")
            ?: return Result.failure(Exception("iTunes 搜索失败"))
        val tracks = json.getAsJsonArray("results")?.mapIndexed { index, element ->
            val item = element.asJsonObject
            IconWrapper(
                item.text("trackId") ?: index.toString(), item.text("trackName") ?: "",
                item.text("artistName") ?: "未知歌手", item.text("artworkUrl100"), item.text("previewUrl"),
                item.get("trackTimeMillis")?.asLong ?: 0L, channel.sourceKey, null, keyword, index
            )
        } ?: emptyList()
        return Result.success(tracks)
    }

    /** NetEase search: the songs come without play URLs; [resolveSongTask] asks for one. */
    fun searchPageTaskB(keyword: String, channel: MultiSourceChannel, kind: Int): Result<List<IconWrapper>> {
        val json = fetchJson("$NETEASE/api/search/get?s=${encode(keyword)}&type=1&limit=$PAGE_SIZE")
            ?: return Result.failure(Exception("网易云搜索失败"))
        val songs = json.getAsJsonObject("result")?.getAsJsonArray("songs")
        val tracks = songs?.mapIndexed { index, element ->
            val song = element.asJsonObject
            val artists = song.getAsJsonArray("artists")?.map(NameFieldExtractor.instance0)?.joinToString("/")
            IconWrapper(
                song.text("id") ?: index.toString(), song.text("name") ?: "",
                artists?.ifEmpty { null } ?: "未知歌手", song.getAsJsonObject("album")?.text("picUrl"), null,
                song.get("duration")?.asLong ?: 0L, channel.sourceKey, null, keyword, index
            )
        } ?: emptyList()
        return Result.success(tracks)
    }

    /** Qishui search: a track may already carry its play URL. */
    fun searchPageTaskC(keyword: String, channel: MultiSourceChannel, kind: Int): Result<List<IconWrapper>> {
        val json = fetchJson("${QishuiChannel.BASE}/search?keyword=${encode(keyword)}&limit=$PAGE_SIZE")
            ?: return Result.failure(Exception("汽水音乐搜索失败"))
        val tracks = json.getAsJsonArray("tracks")?.mapIndexed { index, element ->
            val track = element.asJsonObject
            IconWrapper(
                track.text("id") ?: index.toString(), track.text("name") ?: "", track.text("artist") ?: "未知歌手",
                track.text("cover"), track.text("url"), track.get("duration")?.asLong ?: 0L,
                channel.sourceKey, track.text("lyric"), keyword, index
            )
        } ?: emptyList()
        return Result.success(tracks)
    }

    /** NetEase play URL of [song]. */
    fun resolveSongTask(song: IconWrapper, channel: MultiSourceChannel, kind: Int): Result<IconWrapper> {
        val url = fetchJson("$NETEASE/api/song/url?id=${encode(song.id)}")
            ?.getAsJsonArray("data")?.firstOrNull()?.asJsonObject?.text("url")
        return if (url.isNullOrBlank()) Result.failure(Exception("无法获取播放地址")) else Result.success(song.copy(playUrl = url))
    }

    fun checkAvailabilityTask(channel: MultiSourceChannel, kind: Int): ChannelTestResult =
        channel.timedCheck { fetchJson("$ITUNES/search?term=test&media=music&limit=1")?.has("results") == true }

    fun checkAvailabilityTaskB(channel: MultiSourceChannel, kind: Int): ChannelTestResult =
        channel.timedCheck { fetchJson("$NETEASE/api/search/get?s=test&type=1&limit=1")?.has("result") == true }

    fun checkAvailabilityTaskC(channel: MultiSourceChannel, kind: Int): ChannelTestResult =
        channel.timedCheck { fetchJson("${QishuiChannel.BASE}/search?keyword=test&limit=1")?.has("tracks") == true }
}

/** The Qishui play-URL lookup. */
object QishuiChannel {
    const val BASE = "http://qishui.music.example"

    fun resolveQishuiTask(song: IconWrapper, channel: MultiSourceChannel, kind: Int): Result<IconWrapper> {
        val url = fetchJson("$BASE/track?id=${encode(song.id)}")?.text("url")
        return if (url.isNullOrBlank()) Result.failure(Exception("无法获取播放地址")) else Result.success(song.copy(playUrl = url))
    }
}

/** The Kuwo, Kugou and backup NetEase services ([KugouKuwoChannel]): one search and one play-URL request each. */
object KuwoKugouClient {
    fun baseUrl(channel: KugouKuwoChannel): String = "http://${channel.sourceKey.replace('_', '-')}.music.example"

    fun checkAvailabilityTask(channel: KugouKuwoChannel, kind: Int): ChannelTestResult =
        channel.timedCheck { fetchJson("${baseUrl(channel)}/search?keyword=test&limit=1")?.has("data") == true }
}

/** Search on a [KugouKuwoChannel]; Kugou lists songs by hash, the others by id with their play URL. */
fun searchSongsRemoteTask(keyword: String, channel: KugouKuwoChannel, kind: Int): Result<List<IconWrapper>> {
    val json = fetchJson("${KuwoKugouClient.baseUrl(channel)}/search?keyword=${encode(keyword)}&limit=$PAGE_SIZE")
        ?: return Result.failure(Exception("${channel.displayName} 搜索失败"))
    val tracks = json.getAsJsonArray("data")?.mapIndexed { index, element ->
        val item = t_2(element.asJsonObject)
        if (channel.variant == 0) KugouKuwoChannel.parseHashSong(channel, item, keyword, index)
        else KugouKuwoChannel.parseSong(channel, item, keyword, index)
    } ?: emptyList()
    return Result.success(tracks)
}

/** Play URL of [song] on a [KugouKuwoChannel]. */
fun fetchPlayUrlTask(song: IconWrapper, channel: KugouKuwoChannel, kind: Int): Result<IconWrapper> {
    val url = fetchJson("${KuwoKugouClient.baseUrl(channel)}/url?id=${encode(song.id)}&source=${channel.getSourceCode()}")?.text("url")
    return if (url.isNullOrBlank()) Result.failure(Exception("无法获取播放地址")) else Result.success(song.copy(playUrl = url))
}
