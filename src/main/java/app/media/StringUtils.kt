package app.media

/** String checks the media cards call by this name (kotlin's own, held here as their callers name it). */
object StringUtils {
    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = text != null && text.isNotBlank()
}
