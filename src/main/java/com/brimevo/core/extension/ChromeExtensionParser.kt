package com.brimevo.core.extension

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** Reads an unpacked Chrome extension: each `content_scripts` entry of its manifest becomes a module. */
object ChromeExtensionParser {

    class ParseResult(
        val extensionName: String,
        val version: String,
        val description: String,
        val modules: List<ExtensionModule>,
        val warnings: List<String>
    )

    /** Fails when the manifest is missing or not JSON, or has no name or no content scripts. */
    fun parse(extensionDir: File): Result<ParseResult> = runCatching {
        val manifestFile = File(extensionDir, "manifest.json")
        if (!manifestFile.isFile) throw IllegalArgumentException("manifest.json not found")
        val manifest = try {
            JsonParser.parseString(manifestFile.readText().removePrefix("\uFEFF")).asJsonObject
        } catch (e: Exception) {
            throw IllegalArgumentException("manifest.json is not valid JSON: ${e.message}", e)
        }
        val messages = loadMessages(extensionDir, manifest.str("default_locale"))
        fun localized(value: String): String =
            Regex("__MSG_(\\w+)__").replace(value) { m -> messages[m.groupValues[1].lowercase()] ?: m.value }
        val name = localized(manifest.str("name")).ifBlank { throw IllegalArgumentException("manifest.json has no name") }
        val description = localized(manifest.str("description"))
        val version = manifest.str("version").ifBlank { "1.0.0" }
        val scripts = manifest.getAsJsonArray("content_scripts")
        if (scripts == null || scripts.size() == 0) throw IllegalArgumentException("The extension has no content scripts")
        val warnings = mutableListOf<String>()
        val permissions = permissionsFor(manifest)
        val modules = scripts.mapIndexedNotNull { index, element ->
            val entry = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapIndexedNotNull null
            val js = readFiles(extensionDir, entry.strings("js"), warnings)
            val css = readFiles(extensionDir, entry.strings("css"), warnings)
            if (js.isBlank() && css.isBlank()) {
                warnings.add("Content script ${index + 1} has no files")
                return@mapIndexedNotNull null
            }
            val rules = entry.strings("matches").filter { it != "<all_urls>" && it != "*://*/*" }.map { UrlMatchRule(it) } +
                entry.strings("exclude_matches").map { UrlMatchRule(it, exclude = true) } +
                entry.strings("include_globs").map { UrlMatchRule(it) } +
                entry.strings("exclude_globs").map { UrlMatchRule(it, exclude = true) }
            ExtensionModule(
                name = if (scripts.size() > 1) "$name (${index + 1})" else name,
                description = description,
                icon = "🧩",
                version = ModuleVersion(name = version),
                content = js,
                cssCode = css,
                runTime = when (entry.str("run_at")) {
                    "document_start" -> ModuleRunTime.DOCUMENT_START
                    "document_end" -> ModuleRunTime.DOCUMENT_END
                    else -> ModuleRunTime.DOCUMENT_IDLE
                },
                urlMatches = rules,
                permissions = permissions,
                tags = listOf(ExtensionManager.CHROME_EXTENSION_TAG)
            )
        }
        if (modules.isEmpty()) throw IllegalArgumentException("The extension has no usable content scripts")
        ParseResult(name, version, description, modules, warnings)
    }

    private fun JsonObject.str(key: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun JsonObject.strings(key: String): List<String> =
        (get(key) as? JsonArray)?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()

    private fun readFiles(dir: File, paths: List<String>, warnings: MutableList<String>): String =
        paths.mapNotNull { path ->
            val file = File(dir, path.removePrefix("/"))
            if (file.isFile) file.readText() else null.also { warnings.add("Missing file $path") }
        }.joinToString("\n")

    private fun loadMessages(dir: File, locale: String): Map<String, String> {
        val candidates = listOf(locale, "zh_CN", "en").filter { it.isNotBlank() }
        val file = candidates.map { File(dir, "_locales/$it/messages.json") }.firstOrNull { it.isFile } ?: return emptyMap()
        return try {
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().associate { (key, value) ->
                key.lowercase() to (value as? JsonObject)?.str("message").orEmpty()
            }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private fun permissionsFor(manifest: JsonObject): List<ModulePermission> {
        val declared = manifest.strings("permissions") + manifest.strings("host_permissions")
        val result = LinkedHashSet<ModulePermission>()
        result.add(ModulePermission.DOM_ACCESS)
        for (p in declared) {
            when (p) {
                "storage", "unlimitedStorage" -> result.add(ModulePermission.STORAGE)
                "cookies" -> result.add(ModulePermission.COOKIE)
                "clipboardRead", "clipboardWrite" -> result.add(ModulePermission.CLIPBOARD)
                "notifications" -> result.add(ModulePermission.NOTIFICATION)
                "downloads" -> result.add(ModulePermission.DOWNLOAD)
                "tabs", "activeTab" -> result.add(ModulePermission.NAVIGATION)
                "history" -> result.add(ModulePermission.HISTORY)
                "geolocation" -> result.add(ModulePermission.LOCATION)
                "webRequest", "webRequestBlocking", "declarativeNetRequest" -> result.add(ModulePermission.FETCH_INTERCEPT)
                else -> if (p.contains("://") || p == "<all_urls>") result.add(ModulePermission.NETWORK)
            }
        }
        return result.toList()
    }
}
