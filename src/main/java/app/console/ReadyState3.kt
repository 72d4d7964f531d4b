package app.console

/**
 * Ready state carrying the URL to load.
 */
data class ReadyState3(val url: String) : PhpDepsState() {

    override fun toString(): String = "Ready(url=$url)"
}
