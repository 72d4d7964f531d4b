package com.brimevo.core.extension

import android.util.Base64

/** A ready-made piece of module code the editor can insert. */
data class CodeSnippet(
    val id: String,
    val name: String,
    val description: String,
    val code: String,
    val tags: List<String> = emptyList()
)

data class CodeSnippetCategory(
    val id: String,
    val name: String,
    val icon: String,
    val description: String,
    val snippets: List<CodeSnippet>
)

/** A starting point for a new module: its code, style and settings. */
data class ModuleTemplate(
    val id: String,
    val name: String,
    val description: String,
    val icon: String,
    val category: ModuleCategory,
    val code: String,
    val cssCode: String = "",
    val configItems: List<ModuleConfigItem> = emptyList()
)

/** A page to try modules on in the WebView. */
data class TestPage(
    val id: String,
    val name: String,
    val description: String,
    val html: String
) {
    /** The page as a `data:` URL, so it loads without a server. */
    fun toDataUrl(): String =
        "data:text/html;charset=utf-8;base64," + Base64.encodeToString(html.toByteArray(), Base64.NO_WRAP)
}
