package placement

/** The content type of a lazy list's rows by index (kind 16: `UiActionLambda` kind 3's config items): the row's item class name. */
class IndexedItemLambda(val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}
