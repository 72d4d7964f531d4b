package app.ui6

/**
 * The contentType of StateCallbacks' lists (kinds 3 and 4): every row is of one type (null), as items() without a
 * contentType gives.
 */
class ListItemContentType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
