package app.console

/** The page's scroll bridge, added to the WebView as `_wtaScrollBridge` by the WebView factory. */
class ScrollBridge
