package app.wordpress

/** A sample WordPress site packaged with the app. */
data class WordPressSample(val id: String, val name: String)
