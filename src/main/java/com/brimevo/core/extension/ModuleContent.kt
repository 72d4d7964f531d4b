package com.brimevo.core.extension

import android.util.Base64
import com.brimevo.core.i18n.Strings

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

    companion object {
        /** The pages a module test offers (`TestPageContent`): an article and a form. */
        val builtIn: List<TestPage>
            get() = listOf(
                TestPage(
                    "article", Strings.testPageArticle, Strings.testPageArticleDesc,
                    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Article</title></head><body>" +
                        "<h1>Article</h1><p>First paragraph with <a href=\"#more\">a link</a>.</p>" +
                        "<img alt=\"image\" width=\"120\" height=\"80\"><h2 id=\"more\">More</h2><p>Second paragraph.</p></body></html>"
                ),
                TestPage(
                    "form", Strings.testPageForm, Strings.testPageFormDesc,
                    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Form</title></head><body><form>" +
                        "<input name=\"name\" placeholder=\"Name\"><input type=\"password\" name=\"password\">" +
                        "<select name=\"choice\"><option>One</option><option>Two</option></select>" +
                        "<button type=\"submit\">Send</button></form></body></html>"
                ),
            )
    }
}
