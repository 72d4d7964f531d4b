package content

import android.content.Context
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads the item lists of content sources and downloads their items into the app's files. */
class ContentRepository(context: Context, private val client: OkHttpClient = OkHttpClient()) {
    private val downloadDir = File(context.filesDir, "content")

    /** The items [entry] lists. */
    suspend fun items(entry: ContentEntry): List<ContentItem> = withContext(Dispatchers.IO) {
        val body = fetch(entry.url).toString(Charsets.UTF_8)
        JsonParser.parseString(body).asJsonArray.map {
            val item = it.asJsonObject
            ContentItem(item.get("name").asString, item.get("url").asString)
        }
    }

    /** Saves [item] under its name in the content folder; answers the file. */
    suspend fun download(item: ContentItem): File = withContext(Dispatchers.IO) {
        if (!File(downloadDir, item.name).canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) throw IOException(item.name)
        val bytes = fetch(item.url)
        File(downloadDir.apply { mkdirs() }, item.name).apply { writeBytes(bytes) }
    }

    private fun fetch(url: String): ByteArray =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.bytes()
        }
}
