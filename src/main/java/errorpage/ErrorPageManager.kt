package errorpage

import org.json.JSONObject

/**
 * Renders the error page of a failed load from [config]: the built-in page (reason, address, a
 * retry button and an automatic retry countdown) or the user's own HTML with `{{error}}` and
 * `{{url}}` filled in. The default kind leaves the WebView's own page.
 */
class ErrorPageManager(private val config: ErrorPageConfig) {

    fun renderPage(description: String, failedUrl: String): String? {
        val error = escape(description)
        val url = escape(failedUrl)
        return when (config.mode) {
            ErrorPageKind.DEFAULT -> null
            ErrorPageKind.CUSTOM_HTML -> config.customHtml?.replace("{{error}}", error)?.replace("{{url}}", url)
            ErrorPageKind.BUILTIN_STYLE -> builtInPage(error, url, failedUrl)
        }
    }

    private fun builtInPage(error: String, url: String, failedUrl: String): String {
        val seconds = config.autoRetrySeconds
        val target = JSONObject.quote(failedUrl).replace("</", "<\\/")
        val retryScript = "<script>var u=$target;function retry(){location.href=u}" + if (seconds > 0) {
            "var n=$seconds;setInterval(function(){n--;document.getElementById('count').textContent=n;" +
                "if(n<=0)retry()},1000);</script><p id=\"count\">$seconds</p>"
        } else {
            "</script>"
        }
        return """<!DOCTYPE html><html><head><meta charset="utf-8">
<meta name="viewport" content="width=device-width,initial-scale=1">
<style>body{font-family:sans-serif;text-align:center;padding:48px 24px;color:#333}
button{padding:12px 32px;border:0;border-radius:24px;background:#6750A4;color:#fff;font-size:16px}</style>
</head><body><h2>$error</h2><p style="word-break:break-all;color:#888">$url</p>
<button onclick="retry()">${escape(config.retryButtonText)}</button>$retryScript</body></html>"""
    }

    private fun escape(text: String): String = text
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;")
}
