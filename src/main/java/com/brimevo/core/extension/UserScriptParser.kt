package com.brimevo.core.extension

/** Reads a user script (the `// ==UserScript==` metadata block and its code) into a module. */
object UserScriptParser {

    class ParseResult(val module: ExtensionModule, val warnings: List<String>)

    private val BLOCK = Regex("//\\s*==UserScript==(.*?)//\\s*==/UserScript==", RegexOption.DOT_MATCHES_ALL)
    private val LINE = Regex("^\\s*//\\s*@([\\w:-]+)(?:\\s+(.*))?$")

    /** Fails when the metadata block or its `@name` is missing. */
    fun parse(content: String): Result<ParseResult> = runCatching {
        val block = BLOCK.find(content) ?: throw IllegalArgumentException("No ==UserScript== block found")
        val meta = LinkedHashMap<String, MutableList<String>>()
        for (line in block.groupValues[1].lines()) {
            val m = LINE.find(line) ?: continue
            meta.getOrPut(m.groupValues[1]) { mutableListOf() }.add(m.groupValues[2].trim())
        }
        fun first(key: String) = meta[key]?.firstOrNull().orEmpty()
        val name = first("name").ifBlank { throw IllegalArgumentException("The script has no @name") }
        val warnings = mutableListOf<String>()
        val rules = mutableListOf<UrlMatchRule>()
        for (key in listOf("match", "include")) {
            meta[key]?.forEach { rules.add(toRule(it, false)) }
        }
        meta["exclude"]?.forEach { rules.add(toRule(it, true)) }
        meta["exclude-match"]?.forEach { rules.add(toRule(it, true)) }
        // "<all_urls>" and "*" mean every page: no include rule.
        rules.removeAll { !it.exclude && (it.pattern == "<all_urls>" || it.pattern == "*" || it.pattern == "*://*/*") }
        val runTime = when (first("run-at")) {
            "document-start" -> ModuleRunTime.DOCUMENT_START
            "document-idle" -> ModuleRunTime.DOCUMENT_IDLE
            "", "document-end", "document-body" -> ModuleRunTime.DOCUMENT_END
            else -> {
                warnings.add("Unsupported @run-at ${first("run-at")}, document-end is used")
                ModuleRunTime.DOCUMENT_END
            }
        }
        val resources = LinkedHashMap<String, String>()
        meta["resource"]?.forEach { entry ->
            val parts = entry.split(Regex("\\s+"), 2)
            if (parts.size == 2) resources[parts[0]] = parts[1] else warnings.add("Malformed @resource $entry")
        }
        val grants = meta["grant"].orEmpty().filter { it != "none" }
        val versionName = first("version").ifBlank { "1.0.0" }
        ParseResult(
            ExtensionModule(
                name = name,
                description = first("description"),
                icon = "📜",
                link = first("homepageURL").ifBlank { first("homepage") },
                version = ModuleVersion(name = versionName),
                author = first("author").takeIf { it.isNotBlank() }?.let { ModuleAuthor(it) },
                sourceUrl = first("downloadURL"),
                content = content,
                runTime = runTime,
                urlMatches = rules,
                permissions = permissionsFor(grants),
                requireUrls = meta["require"].orEmpty(),
                resources = resources,
                tags = listOf("userscript")
            ),
            warnings
        )
    }

    private fun toRule(pattern: String, exclude: Boolean): UrlMatchRule =
        if (pattern.length > 2 && pattern.startsWith("/") && pattern.endsWith("/")) {
            UrlMatchRule(pattern.substring(1, pattern.length - 1), isRegex = true, exclude = exclude)
        } else {
            UrlMatchRule(pattern, isRegex = false, exclude = exclude)
        }

    private fun permissionsFor(grants: List<String>): List<ModulePermission> {
        val result = LinkedHashSet<ModulePermission>()
        for (grant in grants) {
            when {
                grant.contains("xmlhttpRequest", ignoreCase = true) -> result.add(ModulePermission.NETWORK)
                grant.contains("Clipboard", ignoreCase = true) -> result.add(ModulePermission.CLIPBOARD)
                grant.contains("Value", ignoreCase = true) -> result.add(ModulePermission.STORAGE)
                grant.contains("addStyle", ignoreCase = true) -> result.add(ModulePermission.CSS_INJECT)
                grant.contains("notification", ignoreCase = true) -> result.add(ModulePermission.NOTIFICATION)
                grant.contains("download", ignoreCase = true) -> result.add(ModulePermission.DOWNLOAD)
                grant.contains("openInTab", ignoreCase = true) -> result.add(ModulePermission.WINDOW_OPEN)
                grant.contains("cookie", ignoreCase = true) -> result.add(ModulePermission.COOKIE)
            }
        }
        return result.toList()
    }
}
