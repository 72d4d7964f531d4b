package com.brimevo.core.extension

import com.brimevo.core.logging.AppLogger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The `declarativeNetRequest` rules of the installed Chrome extensions (their manifests'
 * `rule_resources`), evaluated for each request the WebViews make.
 */
object DeclarativeNetRequestEngine {

    enum class ActionType { BLOCK, REDIRECT, ALLOW, UPGRADE_SCHEME, ALLOW_ALL_REQUESTS, MODIFY_HEADERS }

    class MatchResult(val action: ActionType, val redirectUrl: String? = null)

    private class Rule(
        val priority: Int,
        val action: ActionType,
        val redirectUrl: String?,
        val urlRegex: Regex?,
        val resourceTypes: Set<String>,
        val excludedResourceTypes: Set<String>,
        val initiatorDomains: List<String>,
        val excludedInitiatorDomains: List<String>,
        val requestDomains: List<String>,
        val requestMethods: Set<String>
    )

    private val rulesByExtension = ConcurrentHashMap<String, List<Rule>>()

    /** Loads (again) the rules of every extension unpacked under [extensionsDir]. */
    fun loadInstalled(extensionsDir: File) {
        extensionsDir.listFiles()?.filter { it.isDirectory }?.forEach { loadExtension(it.name, ExtensionFileManager.rootOf(it)) }
    }

    /** Reads the enabled rule files named by the extension's manifest. */
    fun loadExtension(extensionId: String, dir: File) {
        val rules = try {
            val manifest = JsonParser.parseString(File(dir, "manifest.json").readText().removePrefix("\uFEFF")).asJsonObject
            val resources = manifest.getAsJsonObject("declarative_net_request")?.getAsJsonArray("rule_resources") ?: JsonArray()
            resources.filterIsInstance<JsonObject>()
                .filter { it.get("enabled")?.asBoolean != false }
                .flatMap { res -> parseRules(File(dir, res.get("path").asString.removePrefix("/")).readText()) }
        } catch (e: Exception) {
            AppLogger.w("DeclarativeNetRequest", "No rules loaded for $extensionId", e)
            emptyList()
        }
        if (rules.isEmpty()) rulesByExtension.remove(extensionId) else rulesByExtension[extensionId] = rules
    }

    private fun parseRules(json: String): List<Rule> = JsonParser.parseString(json).asJsonArray.mapNotNull { element -> try {
        val rule = element as? JsonObject ?: return@mapNotNull null
        val action = rule.getAsJsonObject("action") ?: return@mapNotNull null
        val type = when (action.get("type")?.asString) {
            "block" -> ActionType.BLOCK
            "redirect" -> ActionType.REDIRECT
            "allow" -> ActionType.ALLOW
            "upgradeScheme" -> ActionType.UPGRADE_SCHEME
            "allowAllRequests" -> ActionType.ALLOW_ALL_REQUESTS
            "modifyHeaders" -> ActionType.MODIFY_HEADERS
            else -> return@mapNotNull null
        }
        val condition = rule.getAsJsonObject("condition") ?: JsonObject()
        val caseSensitive = condition.get("isUrlFilterCaseSensitive")?.asBoolean ?: false
        val options = if (caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE)
        val urlRegex = condition.get("regexFilter")?.asString?.let { Regex(it, options) }
            ?: condition.get("urlFilter")?.asString?.let { Regex(urlFilterToRegex(it), options) }
        fun list(key: String) = (condition.get(key) as? JsonArray)?.map { it.asString.lowercase() }.orEmpty()
        Rule(
            priority = rule.get("priority")?.asInt ?: 1,
            action = type,
            redirectUrl = action.getAsJsonObject("redirect")?.get("url")?.asString,
            urlRegex = urlRegex,
            resourceTypes = list("resourceTypes").toSet(),
            excludedResourceTypes = list("excludedResourceTypes").toSet(),
            initiatorDomains = list("initiatorDomains"),
            excludedInitiatorDomains = list("excludedInitiatorDomains"),
            requestDomains = list("requestDomains"),
            requestMethods = list("requestMethods").toSet()
        )
    } catch (e: Exception) { null } }

    /** `||` anchors a domain, `|` the start or end, `^` a separator, `*` anything. */
    private fun urlFilterToRegex(filter: String): String {
        var f = filter
        val sb = StringBuilder()
        when {
            f.startsWith("||") -> { sb.append("^[a-z][a-z0-9+.-]*://([^/]*\\.)?"); f = f.substring(2) }
            f.startsWith("|") -> { sb.append("^"); f = f.substring(1) }
        }
        val endAnchor = f.endsWith("|")
        if (endAnchor) f = f.dropLast(1)
        for (c in f) {
            when (c) {
                '*' -> sb.append(".*")
                '^' -> sb.append("([^a-zA-Z0-9_.%-]|$)")
                else -> sb.append(Regex.escape(c.toString()))
            }
        }
        if (endAnchor) sb.append("$")
        return sb.toString()
    }

    private fun domainMatches(host: String, domains: List<String>) =
        domains.any { host == it || host.endsWith(".$it") }

    /** The action of the highest-priority matching rule (allowing wins a tie), or null. */
    fun evaluate(url: String, resourceType: String, initiatorDomain: String, method: String): MatchResult? {
        if (rulesByExtension.isEmpty()) return null
        val host = try { java.net.URI(url).host?.lowercase().orEmpty() } catch (e: Exception) { "" }
        val type = chromeResourceType(resourceType)
        val initiator = initiatorDomain.lowercase()
        val best = rulesByExtension.values.asSequence().flatten().filter { r ->
            (r.urlRegex == null || r.urlRegex.containsMatchIn(url)) &&
                (r.resourceTypes.isEmpty() || type in r.resourceTypes) &&
                type !in r.excludedResourceTypes &&
                (r.initiatorDomains.isEmpty() || domainMatches(initiator, r.initiatorDomains)) &&
                !domainMatches(initiator, r.excludedInitiatorDomains) &&
                (r.requestDomains.isEmpty() || domainMatches(host, r.requestDomains)) &&
                (r.requestMethods.isEmpty() || method.lowercase() in r.requestMethods)
        }.sortedWith(compareByDescending<Rule> { it.priority }.thenBy { rank(it.action) }).firstOrNull() ?: return null
        val redirect = when (best.action) {
            ActionType.REDIRECT -> best.redirectUrl
            ActionType.UPGRADE_SCHEME -> if (url.startsWith("http://")) "https://" + url.removePrefix("http://") else null
            else -> null
        }
        return MatchResult(best.action, redirect)
    }

    /** Chrome's name of a request type given by the WebView side (`DOCUMENT`, `XHR`, `SCRIPT`, ...). */
    internal fun chromeResourceType(type: String): String = when (val t = type.lowercase()) {
        "document" -> "main_frame"
        "xhr" -> "xmlhttprequest"
        else -> t
    }

    private fun rank(action: ActionType) = when (action) {
        ActionType.ALLOW -> 0
        ActionType.ALLOW_ALL_REQUESTS -> 1
        ActionType.BLOCK -> 2
        ActionType.UPGRADE_SCHEME -> 3
        ActionType.REDIRECT -> 4
        ActionType.MODIFY_HEADERS -> 5
    }
}
