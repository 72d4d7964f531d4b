/*
 * A DownloadUiState variant holding a url, printed as Ready(url=…) instead of the class name.
 */
package app.console

data class ReadyState(
    val url: String
) : DownloadUiState() {
    override fun toString(): String = "Ready(url=$url)"
}
