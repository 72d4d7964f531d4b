package com.brimevo.util

import java.io.File
import java.nio.charset.Charset

/** Reading project pages and putting their CSS and JS into them. */
object HtmlFileUtils {
    fun readText(file: File, charset: Charset): String = file.readText(charset).removePrefix("\uFEFF")

    /**
     * Puts [css] in a style element at the end of the head and [js] in a script element at the end
     * of the body. Links and scripts that point at local files are dropped, as those files are
     * not shipped separately.
     */
    fun inlineCssAndJs(html: String, css: String?, js: String?): String {
        var result = html
        if (css != null) {
            result = result.replace(Regex("<link\\b[^>]*href=[\"'](?!https?:|//)[^\"']*\\.css[\"'][^>]*>", RegexOption.IGNORE_CASE), "")
            result = insertBefore(result, "</head>", "<style>\n$css\n</style>", atStart = true)
        }
        if (js != null) {
            result = result.replace(Regex("<script\\b[^>]*src=[\"'](?!https?:|//)[^\"']*\\.js[\"'][^>]*>\\s*</script>", RegexOption.IGNORE_CASE), "")
            result = insertBefore(result, "</body>", "<script>\n$js\n</script>", atStart = false)
        }
        return result
    }

    private fun insertBefore(html: String, tag: String, block: String, atStart: Boolean): String {
        val index = html.lastIndexOf(tag, ignoreCase = true)
        return when {
            index >= 0 -> html.substring(0, index) + block + "\n" + html.substring(index)
            atStart -> block + "\n" + html
            else -> html + "\n" + block
        }
    }
}
