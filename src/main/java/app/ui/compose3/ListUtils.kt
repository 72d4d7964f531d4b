package app.ui.compose3

/** Selection lists of ids (ToggleListItemAction): a copy with an id added once, or with it removed. */
object ListUtils {
    @JvmStatic
    fun withItemAdded(list: List<Int>, id: Int): List<Int> = if (id in list) list else list + id

    @JvmStatic
    fun withItemRemoved(list: List<Int>, id: Int): List<Int> = list - id
}
