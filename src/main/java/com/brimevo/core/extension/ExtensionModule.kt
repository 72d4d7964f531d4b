package com.brimevo.core.extension

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

data class ModuleVersion(val code: Int = 1, val name: String = "1.0.0")

data class ModuleAuthor(val name: String = "")

/** One URL rule: a glob (`*` matches anything) or a regex; an exclude rule keeps the module off. */
data class UrlMatchRule(val pattern: String = "", val isRegex: Boolean = false, val exclude: Boolean = false) {
    fun matches(url: String): Boolean {
        if (pattern.isBlank()) return false
        return try {
            if (isRegex) {
                Regex(pattern).containsMatchIn(url)
            } else if (!pattern.contains('*')) {
                url.contains(pattern, ignoreCase = true)
            } else {
                // As in match patterns, "*." at the start of the host also takes the bare domain.
                val regex = StringBuilder()
                var i = 0
                while (i < pattern.length) {
                    if (pattern.startsWith("://*.", i)) {
                        regex.append("://([^/]*\\.)?")
                        i += 5
                    } else {
                        regex.append(if (pattern[i] == '*') ".*" else Regex.escape(pattern[i].toString()))
                        i++
                    }
                }
                Regex(regex.toString(), RegexOption.IGNORE_CASE).matches(url)
            }
        } catch (e: Exception) {
            // A broken regex matches nothing.
            false
        }
    }
}

/** A setting a module declares; the user's value reaches the code through `getConfig(key)`. */
data class ModuleConfigItem(
    val key: String = "",
    val name: String = "",
    val type: ConfigItemType = ConfigItemType.TEXT,
    val defaultValue: String = ""
)

data class ModuleUiConfig(
    val uiType: ModuleUiType = ModuleUiType.FLOATING_BUTTON,
    val uiPosition: UiPosition = UiPosition.BOTTOM_RIGHT,
    val keepScreenOn: Boolean = false,
    val toolbarOrientation: ToolbarOrientation = ToolbarOrientation.HORIZONTAL,
    val sidebarPosition: SidebarPosition = SidebarPosition.RIGHT
) {
    val type: ModuleUiType get() = uiType
}

/**
 * An extension module: a piece of JavaScript (and CSS) run in the pages of the apps' WebViews,
 * on the pages its URL rules match.
 */
data class ExtensionModule(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val description: String = "",
    val icon: String = "📦",
    val link: String = "",
    val category: ModuleCategory = ModuleCategory.OTHER,
    val tags: List<String> = emptyList(),
    val version: ModuleVersion = ModuleVersion(),
    val author: ModuleAuthor? = null,
    /** Where the code was fetched from, if anywhere. */
    val sourceUrl: String = "",
    /** The JavaScript code. */
    val content: String = "",
    val cssCode: String = "",
    val runTime: ModuleRunTime = ModuleRunTime.DOCUMENT_END,
    val runMode: ModuleRunMode = ModuleRunMode.AUTO,
    val urlMatches: List<UrlMatchRule> = emptyList(),
    val permissions: List<ModulePermission> = emptyList(),
    /** Ids of modules this one depends on. */
    val requires: List<String> = emptyList(),
    /** User-script `@require` URLs, loaded before the code. */
    val requireUrls: List<String> = emptyList(),
    /** User-script `@resource` entries: name to URL. */
    val resources: Map<String, String> = emptyMap(),
    val configItems: List<ModuleConfigItem> = emptyList(),
    val configValues: Map<String, String> = emptyMap(),
    val supportedPlatforms: List<String> = emptyList(),
    val enabled: Boolean = true,
    val isBuiltIn: Boolean = false,
    val uiConfig: ModuleUiConfig = ModuleUiConfig(),
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    val builtIn: Boolean get() = isBuiltIn

    /** The folder its files sit in under `extensions/` (the id, as `app.loader.RuntimeLoader` reads them; guess). */
    val chromeExtId: String get() = id

    /** No rule means every page; an exclude rule wins; with include rules one of them must match. */
    fun matchesUrl(url: String): Boolean {
        if (urlMatches.any { it.exclude && it.matches(url) }) return false
        val includes = urlMatches.filter { !it.exclude }
        return includes.isEmpty() || includes.any { it.matches(url) }
    }

    /**
     * The script injected into a page: the CSS as a style element, the config values behind
     * `getConfig`, then the code in its own scope. AUTO modules run at once; INTERACTIVE ones are
     * registered under `window.__brimevoModules` for the module panel to start.
     */
    fun generateExecutableCode(): String {
        val gson = Gson()
        val config = configItems.associate { it.key to it.defaultValue } + configValues
        val css = if (cssCode.isBlank()) "" else """
    (function() {
        var style = document.createElement('style');
        style.setAttribute('data-module-id', ${gson.toJson(id)});
        style.textContent = ${gson.toJson(cssCode)};
        (document.head || document.documentElement).appendChild(style);
    })();"""
        val body = """
    var __MODULE_INFO__ = ${gson.toJson(mapOf("id" to id, "name" to name, "version" to version.name))};
    var __MODULE_CONFIG__ = ${gson.toJson(config)};
    function getConfig(key, defaultValue) {
        return Object.prototype.hasOwnProperty.call(__MODULE_CONFIG__, key) ? __MODULE_CONFIG__[key] : defaultValue;
    }
    try {
$content
    } catch (e) {
        console.error('[Module] ' + __MODULE_INFO__.name + ':', e);
    }"""
        return if (runMode == ModuleRunMode.AUTO) {
            "(function() {\n    'use strict';$css$body\n})();\n"
        } else {
            "(function() {\n    'use strict';\n    window.__brimevoModules = window.__brimevoModules || {};\n" +
                "    window.__brimevoModules[${gson.toJson(id)}] = {\n        name: ${gson.toJson(name)},\n" +
                "        icon: ${gson.toJson(icon)},\n        run: function() {$css$body\n        }\n    };\n})();\n"
        }
    }

    fun toJson(): String = GSON.toJson(this)

    /** The module as one line of text: gzip-compressed JSON in URL-safe Base64. */
    fun toShareCode(): String {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(GSON.toJson(this).toByteArray()) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    companion object {
        /** Compose stability flag (the Compose compiler would add it). */
        @JvmField
        val `$stable`: Int = 0

        private val GSON: Gson = GsonBuilder().setPrettyPrinting().create()

        /** Reads a module written by [toJson]; fields it lacks take their defaults. */
        fun fromJson(json: String): ExtensionModule? = try {
            GSON.fromJson(json, ExtensionModule::class.java)?.takeIf { it.name.isNotBlank() }
        } catch (e: Exception) {
            null
        }

        fun fromShareCode(shareCode: String): ExtensionModule? = try {
            val bytes = Base64.decode(shareCode.trim(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            fromJson(GZIPInputStream(ByteArrayInputStream(bytes)).use { String(it.readBytes()) })
        } catch (e: Exception) {
            null
        }
    }
}
