package operations

import store.StoreRepository

/** Sets [key] to [value] in [repository] (an existing key gets the new value). */
class StoreUpdateTask(
    private val repository: StoreRepository,
    private val key: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.put(key, value)
    }
}
