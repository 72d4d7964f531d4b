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
) {
    companion object {
        /** The snippets the module editor's code snippet list offers (`CodeSnippetListContent`), by category. */
        val builtIn: List<CodeSnippetCategory> = listOf(
            CodeSnippetCategory(
                "dom", "页面元素", "code", "查找、隐藏和修改页面元素",
                listOf(
                    CodeSnippet("hide-elements", "隐藏元素", "移除匹配选择器的元素", "document.querySelectorAll('.ad, .banner').forEach(el => el.remove());", listOf("DOM")),
                    CodeSnippet("set-title", "修改标题", "修改页面标题", "document.title = 'New title';", listOf("DOM")),
                ),
            ),
            CodeSnippetCategory(
                "style", "样式", "palette", "向页面注入样式",
                listOf(
                    CodeSnippet(
                        "inject-css", "注入样式", "向页面添加一段 CSS",
                        "const style = document.createElement('style');\nstyle.textContent = 'body { font-size: 18px; }';\ndocument.head.appendChild(style);",
                        listOf("CSS"),
                    ),
                ),
            ),
            CodeSnippetCategory(
                "storage", "存储", "save", "读写本地存储",
                listOf(
                    CodeSnippet("local-storage", "保存数据", "读写 localStorage", "localStorage.setItem('key', 'value');\nconsole.log(localStorage.getItem('key'));", listOf("Storage")),
                ),
            ),
        )
    }
}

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
