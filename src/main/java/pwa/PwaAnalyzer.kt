package pwa

import app.pwa.PwaAnalysisResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads a web page and its manifest: the title or manifest name, the icons, the theme colour. Blocking; callers run it on IO. */
object PwaAnalyzer {
    private val client = OkHttpClient()
    private val TITLE = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)
    private val TAG = Regex("<(link|meta)\\b[^>]*>", RegexOption.IGNORE_CASE)

    fun analyze(url: String): PwaAnalysisResult {
        val pageUrl = url.trim().let { if (it.startsWith("http://") || it.startsWith("https://")) it else "https://$it" }
        val base = pageUrl.toHttpUrl()
        val html = fetch(base) ?: return PwaAnalysisResult(pageUrl, error = "HTTP error: $pageUrl")
        var manifestUrl: String? = null
        var themeColor: String? = null
        val icons = mutableListOf<String>()
        for (match in TAG.findAll(html)) {
            val tag = match.value
            val rel = attr(tag, "rel")?.lowercase()
            val href = attr(tag, "href")?.let { base.resolve(it)?.toString() }
            when {
                rel == "manifest" && href != null -> manifestUrl = href
                rel != null && "icon" in rel && href != null -> icons += href
                attr(tag, "name").equals("theme-color", ignoreCase = true) -> themeColor = attr(tag, "content")
            }
        }
        var name = TITLE.find(html)?.groupValues?.get(1)?.trim()?.ifBlank { null }
        manifestUrl?.let { fetch(it.toHttpUrl()) }?.let { text ->
            val manifest = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return@let
            name = string(manifest, "name") ?: string(manifest, "short_name") ?: name
            themeColor = string(manifest, "theme_color") ?: themeColor
            manifest.getAsJsonArray("icons")?.forEach { icon ->
                val src = (icon as? JsonObject)?.let { string(it, "src") } ?: return@forEach
                manifestUrl!!.toHttpUrl().resolve(src)?.let { icons.add(0, it.toString()) }
            }
        }
        return PwaAnalysisResult(pageUrl, name, manifestUrl, icons.distinct(), themeColor)
    }

    private fun fetch(url: HttpUrl): String? =
        client.newCall(Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.string() else null }

    private fun attr(tag: String, name: String): String? =
        Regex("\\b$name\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)

    private fun string(json: JsonObject, key: String): String? =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.ifBlank { null }
}
