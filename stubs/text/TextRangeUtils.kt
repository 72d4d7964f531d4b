// Stand-in for Compose ui-text's TextRange helpers under the name `app/task/ActionHandler` and `ComposeCallbackLambda`
// read: a range packed as start (high 32 bits) and end (low 32 bits), as text.SelectionRange packs it; start/endOffset
// are its smaller and larger end, length their distance.
package text

object TextRangeUtils {
    @JvmStatic
    fun of(start: Int, end: Int): Long = SelectionRange.of(start, end)

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = SelectionRange.isCollapsed(range)

    @JvmStatic
    fun startOffset(range: Long): Int = SelectionRange.min(range)

    @JvmStatic
    fun endOffset(range: Long): Int = SelectionRange.max(range)

    @JvmStatic
    fun length(range: Long): Int = endOffset(range) - startOffset(range)
}
