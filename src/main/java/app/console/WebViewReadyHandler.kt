package app.console

import android.webkit.WebView

/** What the WebView factory hands the new WebView to before it loads its first page. */
typealias WebViewReadyHandler = (WebView) -> Unit
