package com.brimevo.util

/** Web address helpers of the app editor's save. */
object UrlUtils {
    /** The scheme an address typed without one gets. */
    const val defaultScheme = "https"

    private val schemePattern = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:")

    /** [url] trimmed, with a leading "//" (scheme-relative) dropped. */
    fun normalizeUrl(url: String): String = url.trim().removePrefix("//")

    /** [url] as it is when it names a scheme, else with [scheme] put in front. */
    fun enforceScheme(url: String, scheme: String): String =
        if (url.isEmpty() || schemePattern.containsMatchIn(url)) url else "$scheme://$url"

    /** True for a plain-HTTP address (the editor refuses those). */
    fun isInsecureHttp(url: String): Boolean = url.trim().startsWith("http://", ignoreCase = true)
}
