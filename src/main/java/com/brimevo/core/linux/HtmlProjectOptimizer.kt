package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.logging.AppLogger
import java.io.File

/**
 * Shrinks the HTML, CSS and JS files of a project in place: comments and layout whitespace go,
 * content stays.
 */
object HtmlProjectOptimizer {
    data class OptimizeResult(val filesOptimized: Int, val originalSize: Long, val optimizedSize: Long)

    private val skippedDirs = setOf("node_modules", ".git")
    private val blockTag = Regex(
        "^<(!doctype|/?(html|head|title|meta|link|base|body|div|p|h[1-6]|ul|ol|li|dl|dt|dd|table|caption|thead|tbody|tfoot|tr|td|th|" +
            "form|fieldset|section|header|footer|nav|main|article|aside|figure|figcaption|blockquote|address|details|summary|option|hr|br)\\b)",
        RegexOption.IGNORE_CASE
    )
    private val unescapedBacktick = Regex("(?<!\\\\)`")

    fun optimizeDirectory(context: Context, path: String): OptimizeResult {
        val files = File(path).walk().onEnter { it.name !in skippedDirs }.filter { it.isFile }.toList()
        return optimize(files)
    }

    fun optimizeFiles(context: Context, htmlPath: String?, cssPath: String?): OptimizeResult =
        optimize(listOfNotNull(htmlPath, cssPath).map { File(it) }.filter { it.isFile })

    private fun optimize(files: List<File>): OptimizeResult {
        var count = 0
        var before = 0L
        var after = 0L
        for (file in files) {
            val minify: ((String) -> String) = when (file.extension.lowercase()) {
                "html", "htm" -> ::minifyHtml
                "css" -> ::minifyCss
                "js" -> ::minifyJs
                else -> continue
            }
            try {
                val text = file.readText()
                val result = minify(text)
                before += text.length
                after += result.length
                if (result.length < text.length) {
                    file.writeText(result)
                    count++
                }
            } catch (e: Exception) {
                AppLogger.e("HtmlProjectOptimizer", "Failed to optimize ${file.path}", e)
            }
        }
        return OptimizeResult(count, before, after)
    }

    private fun minifyHtml(html: String): String {
        // Pages with preformatted blocks keep their whitespace.
        val noComments = html.replace(Regex("<!--(?!\\[if)[\\s\\S]*?-->"), "")
        if (Regex("<(pre|textarea)\\b", RegexOption.IGNORE_CASE).containsMatchIn(noComments)) return noComments.trim()
        // A line break between two inline tags renders as a space and becomes one; next to a block tag it shows nothing.
        return noComments.replace(Regex("(<[^<>]*>)\\s*\\n\\s*(?=(<[^<>]*>))")) {
            if (it.groupValues.drop(1).any { tag -> blockTag.containsMatchIn(tag) }) it.groupValues[1] else it.groupValues[1] + " "
        }.trim()
    }

    private fun minifyCss(css: String): String =
        css.replace(Regex("/\\*[\\s\\S]*?\\*/"), "")
            .replace(Regex("\\s+"), " ")
            .replace(Regex("\\s*([{};,])\\s*"), "$1")
            .replace(Regex(":\\s+"), ":")
            .replace(";}", "}")
            .trim()

    private fun minifyJs(js: String): String {
        // Lines inside a template literal (after an odd number of unescaped backticks) keep their whitespace.
        var inTemplate = false
        return js.lines().mapNotNull { line ->
            val started = inTemplate
            inTemplate = inTemplate xor (unescapedBacktick.findAll(line).count() % 2 == 1)
            (if (started) line else line.trimStart()).let { if (inTemplate) it else it.trimEnd() }.takeIf { started || it.isNotEmpty() }
        }.joinToString("\n")
    }
}
