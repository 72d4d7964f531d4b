package data

/**
 * A source the list loaders page items from: [load] answers the page of items that [offset] and [limit]
 * select (filtered by [query] when one is given) and the count of all matching items.
 */
interface Repository {
    suspend fun load(query: String?, offset: Int, limit: Int): Page

    /** One page of items and the total they were taken from. */
    class Page(val items: List<Any?>, val total: Int)
}
