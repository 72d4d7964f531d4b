package app.community.ui4

/** A lazy list's per-index key (kinds 4 and 16: the item itself, or its index when null) or content type (other kinds: the item's class). */
class ItemKeyProvider(private val items: List<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return if (kind == 4 || kind == 16) item ?: index else item?.javaClass?.name
    }
}
