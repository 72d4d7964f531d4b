package app.script

/** Text helpers of the shared item card (`ScriptEditorContent` kind 3). */
object TextFormat {
    /** The [value] after [prefix] (the card's view count: prefix "👁 "). */
    @JvmStatic
    fun prefixed(value: Int, prefix: String): String = prefix + value
}
