package app.data

import app.net.ApiResult

/**
 * The entries and action counts of items, kept in this process: no `CloudApiClient` call serves
 * either, so nothing is sent anywhere.
 */
class ApiRepository {
    private val entries = mutableListOf<ParentEntry>()
    private val actions = mutableMapOf<Int, Int>()
    private var nextId = 1

    /** Counts one action on the item. */
    suspend fun performAction(itemId: Int) {
        synchronized(this) { actions[itemId] = (actions[itemId] ?: 0) + 1 }
    }

    /** Adds an entry; blank text, or a parent that is no entry of the item, is refused. */
    suspend fun submitEntry(itemId: Int, text: String, parentId: Int?): ApiResult<ParentEntry> = synchronized(this) {
        if (text.isBlank()) return ApiResult.Error("empty entry")
        if (parentId != null && entries.none { it.id == parentId && it.itemId == itemId }) {
            return ApiResult.Error("parent entry $parentId not found")
        }
        val entry = ParentEntry(nextId++, itemId, parentId, text)
        entries.add(entry)
        ApiResult.Success(entry)
    }

    /** The item's entries, oldest first. */
    fun entries(itemId: Int): List<ParentEntry> = synchronized(this) { entries.filter { it.itemId == itemId } }

    /** Every entry, oldest first. */
    fun allEntries(): List<ParentEntry> = synchronized(this) { entries.toList() }

    /** The action count of each item acted on. */
    fun actionCounts(): Map<Int, Int> = synchronized(this) { actions.toMap() }
}
