package extensions

/** An extension whose two text fields ContentLambda kind 20's editor shows (guess: its name and its code). */
data class Extension(val id: String, val name: String = "", val code: String = "")
