package util

/** Lazy-list keys of the community lists (FieldSelector). */
object Keys {
    /** Reads the item at a key position; a missing item fails. */
    fun checkItem(item: Any?) {
        requireNotNull(item)
    }

    /** A key of [id] under [prefix], so ids of two lists in one lazy list stay apart. */
    fun prefixed(id: Any?, prefix: String): String = prefix + id
}
