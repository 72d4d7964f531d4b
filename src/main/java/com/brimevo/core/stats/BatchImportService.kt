package com.brimevo.core.stats

import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository

/**
 * 批量导入网站：从文本 (每行一个网址，可带名称) 或书签 HTML 中解析出名称和网址。
 */
class BatchImportService(private val webAppRepository: WebAppRepository) {

    data class ParsedEntry(val name: String, val url: String)

    private val anchorRegex = Regex("""<a\s[^>]*href\s*=\s*["']([^"']+)["'][^>]*>(.*?)</a>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val urlRegex = Regex("""https?://\S+""", RegexOption.IGNORE_CASE)
    private val domainRegex = Regex("""(?:[\w-]+\.)+[a-zA-Z]{2,}(?:/\S*)?""")

    fun parseFromText(text: String): List<ParsedEntry> {
        val anchors = anchorRegex.findAll(text).toList()
        val entries = if (anchors.isNotEmpty()) {
            anchors.mapNotNull { match ->
                val url = match.groupValues[1].trim()
                if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) return@mapNotNull null
                val name = match.groupValues[2].replace(Regex("<[^>]*>"), "").trim()
                ParsedEntry(name.ifEmpty { hostOf(url) }, url)
            }
        } else {
            text.lines().mapNotNull { parseLine(it.trim()) }
        }
        return entries.distinctBy { it.url }
    }

    /** Creates a web app for each entry; returns how many were created. */
    suspend fun importEntries(entries: List<*>): Int {
        var count = 0
        for (entry in entries.filterIsInstance<ParsedEntry>()) {
            webAppRepository.createWebApp(WebApp(name = entry.name, url = entry.url, appType = AppType.WEB))
            count++
        }
        return count
    }

    private fun parseLine(line: String): ParsedEntry? {
        if (line.isEmpty()) return null
        val match = urlRegex.find(line) ?: domainRegex.find(line) ?: return null
        val url = if (match.value.contains("://")) match.value else "https://${match.value}"
        val name = line.removeRange(match.range).trim().trim(',', '|', '-', ':', '\t', ' ')
        return ParsedEntry(name.ifEmpty { hostOf(url) }, url)
    }

    private fun hostOf(url: String): String = url.substringAfter("://").substringBefore('/')
}
