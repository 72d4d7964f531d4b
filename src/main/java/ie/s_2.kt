package ie

/** A lazy list's contentType by index (kind 28: FolderPathResolver's channel row): the item's class. */
@Suppress("UNUSED_PARAMETER")
class s_2(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
