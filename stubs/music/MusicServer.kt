package music

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stands in for the online music services the background-music search calls (iTunes, NetEase, Qishui,
 * Kuwo, Kugou and the backup NetEase, hosts *.music.example): one local HTTP server on port 80. A search
 * lists tracks computed from its keyword (their number, names, artists and ids follow from the words), every
 * listed track is kept, and its play URL serves audio bytes made from the track; unlisted ids answer 404.
 *
 * The hosts reach it through the same setting as the cloud stand-in: -Djdk.net.hosts.file=stubs/cloud/hosts.
 */
class MusicServer(private val port: Int = 80) {
    private class Track(val id: String, val name: String, val artist: String, val durationMs: Long)

    private var server: HttpServer? = null
    private val tracks = linkedMapOf<String, Track>()

    fun start(): MusicServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> exchange.use { answer(it) } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val host = (exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(':').substringBefore(".music.example")
        val path = exchange.requestURI.path
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (path.startsWith("/tracks/")) {
            val track = tracks[path.removePrefix("/tracks/").substringBefore('.')]
            if (track == null) send(exchange, 404, "audio/mpeg", ByteArray(0)) else send(exchange, 200, "audio/mpeg", audio(track))
            return
        }
        val keyword = query["term"] ?: query["s"] ?: query["keyword"]
        val json: JsonObject? = when {
            keyword != null -> searchAnswer(host, search(host, keyword, query["limit"]?.toIntOrNull() ?: 20))
            path == "/api/song/url" || path == "/track" || path == "/url" -> {
                val track = tracks[query["id"]]
                val url = track?.let { "http://$host.music.example/tracks/${it.id}.mp3" }
                if (path == "/api/song/url") JsonObject().apply {
                    addProperty("code", 200)
                    add("data", JsonArray().apply { add(JsonObject().apply { addProperty("id", query["id"]); addProperty("url", url) }) })
                } else JsonObject().apply { addProperty("url", url) }
            }
            else -> null
        }
        if (json == null) send(exchange, 404, "application/json", "{}".toByteArray())
        else send(exchange, 200, "application/json", json.toString().toByteArray())
    }

    /** The tracks a keyword finds: 2 to 6 of them, named after the keyword's words, the same each time. */
    private fun search(host: String, keyword: String, limit: Int): List<Track> {
        val words = keyword.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        val seed = words.joinToString(" ").lowercase().hashCode() and 0x7fffffff
        val count = minOf(limit, 2 + seed % 5)
        return (0 until count).map { i ->
            val word = words[i % words.size]
            val id = "$host${Integer.toHexString(seed)}$i"
            Track(id, "$word ${listOf("Morning", "Rain", "Echo", "Journey", "Light", "River")[(seed + i) % 6]}",
                "${words.last().replaceFirstChar { it.uppercase() }} Band ${(seed + i) % 9 + 1}", 60_000L + (seed + i * 7919) % 180_000)
                .also { tracks[id] = it }
        }
    }

    /** The answer in the shape of each service's search. */
    private fun searchAnswer(host: String, found: List<Track>): JsonObject = JsonObject().apply {
        fun url(t: Track) = "http://$host.music.example/tracks/${t.id}.mp3"
        fun cover(t: Track) = "http://$host.music.example/covers/${t.id}.jpg"
        when (host) {
            "itunes" -> {
                addProperty("resultCount", found.size)
                add("results", JsonArray().apply { found.forEach { t -> add(JsonObject().apply {
                    addProperty("trackId", t.id); addProperty("trackName", t.name); addProperty("artistName", t.artist)
                    addProperty("artworkUrl100", cover(t)); addProperty("previewUrl", url(t)); addProperty("trackTimeMillis", t.durationMs)
                }) } })
            }
            "netease" -> add("result", JsonObject().apply {
                add("songs", JsonArray().apply { found.forEach { t -> add(JsonObject().apply {
                    addProperty("id", t.id); addProperty("name", t.name); addProperty("duration", t.durationMs)
                    add("artists", JsonArray().apply { add(JsonObject().apply { addProperty("name", t.artist) }) })
                    add("album", JsonObject().apply { addProperty("picUrl", cover(t)) })
                }) } })
            })
            "qishui" -> add("tracks", JsonArray().apply { found.forEach { t -> add(JsonObject().apply {
                addProperty("id", t.id); addProperty("name", t.name); addProperty("artist", t.artist)
                addProperty("cover", cover(t)); addProperty("duration", t.durationMs)
            }) } })
            else -> add("data", JsonArray().apply { found.forEach { t -> add(JsonObject().apply {
                addProperty(if (host == "kugou") "hash" else "rid", t.id); addProperty("name", t.name)
                addProperty("artist", t.artist); addProperty("pic", cover(t))
                if (host != "kugou") addProperty("url", url(t))
            }) } })
        }
    }

    /** An MPEG audio frame header followed by bytes made from the track's id and name. */
    private fun audio(track: Track): ByteArray {
        val body = "${track.id}:${track.name}:${track.artist}".toByteArray()
        return byteArrayOf(0xFF.toByte(), 0xFB.toByte(), 0x90.toByte(), 0x00) + ByteArray(4096) { body[it % body.size] }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }
}
