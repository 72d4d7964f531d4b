package app.ui.compose3

/** Selection lists of ids (ToggleListItemAction): a copy with an id added once, or with it removed; a list without repeats. */
object ListUtils {
    @JvmStatic
    fun withItemAdded(list: List<Int>, id: Int): List<Int> = if (id in list) list else list + id

    @JvmStatic
    fun withItemRemoved(list: List<Int>, id: Int): List<Int> = list - id

    /** A copy without repeated entries, in first-seen order (the message version tabs, CaptureLambda kind 7). */
    @JvmStatic
    fun distinctCopy(list: List<*>): List<Any?> = list.distinct()
}
