package store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A small keyed text store (name -> value, in the order added). Operations run one at a time
 * through [runOperation]; a screen reads the entries through `state.refreshStoreState`.
 */
class StoreRepository {
    private val mutex = Mutex()
    private val entries = LinkedHashMap<String, String>()

    /** Runs [operation] with no other operation of this store running. */
    suspend fun <T> runOperation(operation: suspend () -> T): T = mutex.withLock { operation() }

    fun put(key: String, value: String) {
        synchronized(entries) { entries[key] = value }
    }

    fun entries(): List<Pair<String, String>> = synchronized(entries) { entries.map { it.key to it.value } }
}
