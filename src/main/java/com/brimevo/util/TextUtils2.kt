package com.brimevo.util

import java.util.Locale

/**
 * URL checks for links opened from web pages.
 */
object TextUtils2 {

    private val DANGEROUS_SCHEMES = setOf("javascript", "vbscript", "data", "file")

    /** The trimmed URL, or "" when it is empty, holds control characters or has a dangerous scheme. */
    fun sanitizeUrl(url: String?): String {
        val trimmed = url?.trim() ?: return ""
        if (trimmed.isEmpty() || trimmed.any { it.isISOControl() }) return ""
        if (extractScheme(trimmed) in DANGEROUS_SCHEMES) return ""
        return trimmed
    }

    /** The lower-case scheme before the first ':', or null when there is none. */
    fun extractScheme(url: String): String? {
        val colon = url.indexOf(':')
        if (colon <= 0) return null
        val scheme = url.substring(0, colon)
        if (!scheme.all { it.isLetterOrDigit() || it == '+' || it == '-' || it == '.' }) return null
        return scheme.lowercase(Locale.ROOT)
    }

    fun hasAllowedScheme(url: String, allowedSchemes: Collection<String>): Boolean {
        val scheme = extractScheme(url) ?: return false
        return scheme in allowedSchemes
    }
}
