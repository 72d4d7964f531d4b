package com.brimevo.core.extension

import android.webkit.JavascriptInterface
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList

/**
 * `chrome.webRequest` blocking listeners: the extension runtime in the page registers each
 * listener's filter (URL patterns and resource types) here, and the WebView client blocks the
 * requests they match. Added to the WebViews as the `WebRequestBridge` JavaScript interface.
 */
object WebRequestBridge {

    private data class Filter(val urls: List<UrlMatchRule>, val types: Set<String>)

    private val filters = CopyOnWriteArrayList<Filter>()

    /** [filterJson]: `{"urls": [...], "types": [...]}` as given to `addListener`. */
    @JavascriptInterface
    fun addBlockingFilter(filterJson: String) {
        val json = JsonParser.parseString(filterJson).asJsonObject
        val urls = json.getAsJsonArray("urls")?.map { it.asString }.orEmpty()
        val types = json.getAsJsonArray("types")?.map { it.asString.lowercase() }.orEmpty().toSet()
        filters.addIfAbsent(Filter(urls.map { UrlMatchRule(if (it == "<all_urls>") "*" else it) }, types))
    }

    fun shouldBlock(url: String, resourceType: String): Boolean = filters.any { f ->
        (f.types.isEmpty() || DeclarativeNetRequestEngine.chromeResourceType(resourceType) in f.types) && f.urls.any { it.matches(url) }
    }
}
