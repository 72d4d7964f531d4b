package com.brimevo.core.adblock

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import app.ui6.BackgroundTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Blocks requests to listed hosts. Rules come from the user's hand rules or an app's own (initialize) and from
 * imported hosts files or filter lists; a host is blocked when it or a parent domain is listed.
 */
class AdBlocker {

    /** Kinds of WebView requests; the blocked answer is an empty body of the matching type. */
    enum class ResourceType { DOCUMENT, SCRIPT, STYLESHEET, IMAGE, FONT, MEDIA, XHR, OTHER }

    @Volatile
    private var enabled = false

    @Volatile
    private var useHostsRules = true
    private val customHosts = ConcurrentHashMap.newKeySet<String>()
    private val hostsFileRules = ConcurrentHashMap.newKeySet<String>()

    /** URLs of the hosts lists imported so far. */
    @get:JvmName("enabledHostsSourcesSet")
    val enabledHostsSources: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** The user's own hand rules, as saved; setting them puts them in force, while an app's launch puts its own in force through [initialize] and leaves these. */
    var customRules: List<String> = emptyList()
        set(value) { field = value; initialize(value, useHostsRules) }

    /** The user's own switch, as saved; setting it puts it in force, while an app's launch turns blocking on through [setEnabled] and leaves this. */
    var userEnabled = false
        set(value) { field = value; enabled = value }

    val hostsFileRuleCount: Int
        @JvmName("hostsFileRuleCountValue") get() = hostsFileRules.size

    fun getHostsFileRuleCount(): Int = hostsFileRules.size

    fun getEnabledHostsSources(): Set<String> = enabledHostsSources.toSet()

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** Puts rules in force (an app's own, or the user's hand rules), replacing earlier ones; useHostsRules keeps imported hosts rules in force too. */
    fun initialize(customRules: List<String>, useHostsRules: Boolean) {
        customHosts.clear()
        customRules.mapNotNullTo(customHosts) { parseRule(it) }
        this.useHostsRules = useHostsRules
    }

    fun shouldBlock(url: String, mainFrameHost: String?, resourceType: ResourceType, isThirdParty: Boolean): Boolean {
        if (!enabled) return false
        var host = Uri.parse(url).host?.lowercase() ?: return false
        while (true) {
            if (host in customHosts || (useHostsRules && host in hostsFileRules)) return true
            if (!host.contains('.')) return false
            host = host.substringAfter('.')
        }
    }

    fun createEmptyResponse(resourceType: ResourceType): WebResourceResponse {
        val mimeType = when (resourceType) {
            ResourceType.SCRIPT -> "application/javascript"
            ResourceType.STYLESHEET -> "text/css"
            ResourceType.DOCUMENT -> "text/html"
            else -> "text/plain"
        }
        return WebResourceResponse(mimeType, "UTF-8", ByteArrayInputStream(ByteArray(0)))
    }

    /**
     * Adds the hosts of a hosts file ("0.0.0.0 ads.example.com") or a filter list
     * ("||ads.example.com^") to the hosts rules; returns how many lines gave a host.
     */
    fun parseFilterContent(content: String): Int {
        var count = 0
        content.lineSequence().forEach { line ->
            parseRule(line)?.let {
                hostsFileRules.add(it)
                count++
            }
        }
        return count
    }

    // Comments ('#', '!'), exceptions, element-hiding rules and names without a dot (localhost) give null.
    private fun parseRule(line: String): String? {
        val text = line.substringBefore('#').trim()
        if (text.isEmpty() || text.startsWith("!") || text.startsWith("@@") || text.contains("##")) return null
        val host = if (text.startsWith("||")) {
            text.substring(2).substringBefore('^').substringBefore('$').substringBefore('/')
        } else {
            val parts = text.split(Regex("\\s+"))
            if (parts.size >= 2) parts[1] else parts[0]
        }.lowercase()
        return host.takeIf { it.contains('.') && !it.contains('*') && it.none { c -> c == ':' || c == '/' } }
    }

    /** Downloads a hosts list and adds its rules (the first commit's body: `BackgroundTask` kind 5); the URL is recorded once parsing succeeds. */
    suspend fun importHostsFromUrl(url: String): Result<Int> = importHostsFromUrl(null, url)

    /** The same import in the two-argument form its compiled state machine (`adblock.rules.ImportHostsFromUrlContinuation`) resumes; with a context, the download is kept. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("importHostsFromUrl_0E7RQCE")
    suspend fun importHostsFromUrl(context: Context?, url: String): Result<Int> = withContext(Dispatchers.IO) {
        BackgroundTask(context, null, url, this@AdBlocker, null, 5).invoke(null) as Result<Int>
    }

    @JvmName("importHostsFromFile_0E7RQCE")
    suspend fun importHostsFromFile(context: Context, uri: Uri): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            val content = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: throw Exception("Cannot open $uri")
            parseFilterContent(content)
        }
    }

    fun clearHostsFileRules() {
        hostsFileRules.clear()
        enabledHostsSources.clear()
    }

    private fun rulesFile(context: Context) = File(context.filesDir, "adblock_hosts.txt")

    private fun sourcesFile(context: Context) = File(context.filesDir, "adblock_hosts_sources.txt")

    private fun customRulesFile(context: Context) = File(context.filesDir, "adblock_custom_rules.txt")

    private fun enabledFile(context: Context) = File(context.filesDir, "adblock_enabled.txt")

    /** Writes the hosts rules and their source URLs, one a line, and the user's own hand rules and switch beside them (not an app's, in force while it runs). */
    @JvmName("saveHostsRules_gIAlu_s")
    suspend fun saveHostsRules(context: Context): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            rulesFile(context).writeText(hostsFileRules.joinToString("\n"))
            sourcesFile(context).writeText(enabledHostsSources.joinToString("\n"))
            customRulesFile(context).writeText(customRules.joinToString("\n"))
            enabledFile(context).writeText(userEnabled.toString())
        }
    }

    /** Reads back what saveHostsRules wrote as the user's own and puts it in force, replacing the rules and the switch in memory; nothing saved leaves them empty, off. */
    @JvmName("loadHostsRules_gIAlu_s")
    suspend fun loadHostsRules(context: Context): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            hostsFileRules.clear()
            enabledHostsSources.clear()
            rulesFile(context).takeIf { it.exists() }?.readLines()?.filterTo(hostsFileRules) { it.isNotBlank() }
            sourcesFile(context).takeIf { it.exists() }?.readLines()?.filterTo(enabledHostsSources) { it.isNotBlank() }
            customRules = customRulesFile(context).takeIf { it.exists() }?.readLines()?.filter { it.isNotBlank() }.orEmpty()
            userEnabled = enabledFile(context).takeIf { it.exists() }?.readText() == "true"
        }
    }
}
