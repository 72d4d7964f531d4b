// Stand-in for Jetpack Compose runtime's MutableVector as the node walks use it (a stack of nodes) and a layout
// node's children vector.
package app.vectors

class NodeVector(initial: Array<*>) {
    @JvmField
    val items: MutableList<Any?> = ArrayList(initial.size)

    val size: Int get() = items.size

    fun add(element: Any?) {
        items.add(element)
    }

    fun removeAt(index: Int): Any? = items.removeAt(index)

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    /** The elements in order (the vector's backing array). */
    val content: Array<Any?> get() = items.toTypedArray()

    fun clear() = items.clear()
}

/** A node's children as a vector. */
class VectorList(@JvmField val vector: NodeVector)
