// Stand-in for Jetpack Compose (androidx.compose.runtime.snapshots): a list whose changes recompose the roots.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T>, RandomAccess {
    private val items = ArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }
    override fun add(index: Int, element: T) { items.add(index, element); changed() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }
    private fun changed() {
        modCount++
        androidx.compose.ui.platform.Screen.invalidate()
    }
}
