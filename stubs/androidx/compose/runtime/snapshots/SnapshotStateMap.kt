// Stand-in for Jetpack Compose (androidx.compose.runtime.snapshots): a map whose changes recompose the roots.
package androidx.compose.runtime.snapshots

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    private val items = LinkedHashMap<K, V>()
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = items.entries
    override fun put(key: K, value: V): V? = items.put(key, value).also { changed() }
    override fun remove(key: K): V? = items.remove(key).also { changed() }
    override fun clear() { items.clear(); changed() }
    private fun changed() = androidx.compose.ui.platform.Screen.invalidate()
}
