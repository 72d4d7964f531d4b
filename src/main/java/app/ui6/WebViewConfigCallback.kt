package app.ui6

import com.brimevo.data.model.WebViewConfig

/** Takes the changed WebView settings (`UserAgentConfigAction`). */
typealias WebViewConfigCallback = (WebViewConfig) -> Unit
