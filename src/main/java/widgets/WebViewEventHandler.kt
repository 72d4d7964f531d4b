package widgets

/** Receives a web view's load errors (code and description). */
fun interface WebViewEventHandler {
    fun onError(errorCode: Int, description: String)
}
