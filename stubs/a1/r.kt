// Stand-in for Jetpack Compose's composer implementation (minified a1.r = ComposerImpl). The one composer of the
// stand-in: groups keep remembered slots across recompositions (a group is matched to the previous pass by its key and
// its order among siblings with that key; a changed key drops the old group's slots), nodes are built anew on every
// pass (inserting is always true, skipping always false), composition locals are a stack of maps.
// Minified members are thin forwarders: V = startReplaceGroup, W = startReplaceableGroup, X = startRestartGroup,
// t = endRestartGroup, p(isNode) = end group / end node, L = rememberedValue, f0 = updateRememberedValue,
// C = skipping, P() = skipToGroupEnd, P = compoundKeyHash, O = inserting, m = currentCompositionLocalMap,
// k = consume, Z = startReusableNode, l = createNode, i0 = useNode, f/h = changed(Any?)/changedInstance,
// d = changed(Int), g = changed(Boolean), c = changed(Float). Readable forwarders (callers importing it as
// UiComposerImpl): isSkipping() = canSkip() = skipping, currentLocalMap() = currentCompositionLocalMap, end(isNode) = p.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.LayoutNode

class r(private val rootNode: LayoutNode) : Composer {

    /** One group of the slot tree: its remembered slots and its child groups (those of the last pass). */
    class Group(val key: Int, val dataKey: Any?) {
        val slots = ArrayList<Any?>()
        var children = ArrayList<Group>()
    }

    private class Frame(val group: Group, val old: List<Group>, val isNode: Boolean, val hash: Int) {
        val fresh = ArrayList<Group>()
        val used = HashSet<Group>()
        var slot = 0
        var lastRead = -1
    }

    private var root = Group(0, null)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    private val locals = ArrayList<CompositionLocalMap>()

    @JvmField
    val O: Boolean = true

    /** The compound key hash of the current group. */
    @JvmField
    var P: Int = 0

    override val inserting: Boolean get() = true
    override val skipping: Boolean get() = false
    override val compoundKeyHash: Int get() = P
    override val currentCompositionLocalMap: CompositionLocalMap get() = locals.lastOrNull() ?: CompositionLocalMap.Empty

    /** Runs one pass of [content] over the slot tree kept from the last pass; nodes go under the root node. */
    fun compose(content: () -> Unit) {
        val previous = current
        current = this
        rootNode.children.clear()
        nodes.clear(); nodes.add(rootNode)
        frames.clear(); locals.clear()
        val top = Frame(root, root.children, false, 0)
        frames.add(top)
        try {
            content()
        } finally {
            while (frames.size > 1) endGroup(false)
            finish(top)
            current = previous
        }
    }

    /** Forgets every remembered slot (the root is disposed). */
    fun dispose() {
        forget(root)
        root = Group(0, null)
    }

    private fun finish(frame: Frame) {
        for (g in frame.old) if (g !in frame.used) forget(g)
        frame.group.children = frame.fresh
    }

    private fun forget(g: Group) {
        for (s in g.slots) if (s is RememberObserver) s.onForgotten()
        for (c in g.children) forget(c)
    }

    private fun startGroup(key: Int, dataKey: Any?, isNode: Boolean) {
        val parent = frames.last()
        val match = parent.old.firstOrNull { it.key == key && it.dataKey == dataKey && it !in parent.used }
        val group = match ?: Group(key, dataKey)
        if (match != null) parent.used.add(match)
        parent.fresh.add(group)
        val hash = (Integer.rotateLeft(parent.hash, 3) xor key) xor (dataKey?.hashCode() ?: 0)
        frames.add(Frame(group, group.children, isNode, hash))
        P = hash
    }

    private fun endGroup(isNode: Boolean) {
        if (frames.size <= 1) return
        val frame = frames.removeAt(frames.size - 1)
        finish(frame)
        if (frame.isNode && nodes.size > 1) nodes.removeAt(nodes.size - 1)
        P = frames.last().hash
    }

    override fun startReplaceGroup(key: Int) = startGroup(key, null, false)
    override fun endReplaceGroup() = endGroup(false)
    override fun startReplaceableGroup(key: Int) = startGroup(key, null, false)
    override fun endReplaceableGroup() = endGroup(false)
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey, false)
    override fun endMovableGroup() = endGroup(false)
    override fun startRestartGroup(key: Int): Composer {
        startGroup(key, null, false)
        return this
    }
    override fun endRestartGroup(): s1_2? {
        endGroup(false)
        return s1_2()
    }
    override fun skipToGroupEnd() {}

    override fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        val value = if (frame.slot < slots.size) slots[frame.slot] else Composer.Empty
        frame.lastRead = frame.slot
        frame.slot++
        return value
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        val slots = frame.group.slots
        val index = if (frame.lastRead >= 0) frame.lastRead else frame.slot++
        frame.lastRead = -1
        while (slots.size <= index) slots.add(Composer.Empty)
        val old = slots[index]
        slots[index] = value
        if (old === value) return
        if (old is RememberObserver) old.onForgotten()
        if (value is RememberObserver) value.onRemembered()
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != Composer.Empty && old == value) return false
        updateRememberedValue(value)
        return true
    }
    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)
    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    override fun changed(value: Double): Boolean = changed(value as Any?)
    override fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== Composer.Empty && old === value) return false
        updateRememberedValue(value)
        return true
    }

    override fun startReusableNode() = startGroup(125, null, true)
    override fun startNode() = startGroup(125, null, true)
    override fun <T> createNode(factory: () -> T) {
        val node = factory() as LayoutNode
        nodes.last().children.add(node)
        nodes.add(node)
    }
    override fun useNode() {}
    override fun endNode() = endGroup(true)

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        block(nodes.last() as T, value)
    }

    /** The node being built now (the root node between nodes). */
    val currentNode: LayoutNode get() = nodes.last()

    /** Adds [node] under the current node and makes it current until [endNode] (a node group of its own). */
    fun enterNode(node: LayoutNode) {
        startNode()
        nodes.last().children.add(node)
        nodes.add(node)
    }

    override fun <T> consume(key: CompositionLocal<T>): T = currentCompositionLocalMap.get(key)

    /** Provides [values] over the current locals until [endProviders]. */
    fun startProviders(values: Array<out androidx.compose.runtime.ProvidedValue<*>>) {
        locals.add(currentCompositionLocalMap.plus(values))
    }
    fun endProviders() {
        if (locals.isNotEmpty()) locals.removeAt(locals.size - 1)
    }

    // minified forwarders
    fun V(key: Int) = startReplaceGroup(key)
    fun W(key: Int) = startReplaceableGroup(key)
    fun X(key: Int): r { startRestartGroup(key); return this }
    fun t(): s1_2? = endRestartGroup()
    fun p(isNode: Boolean) = endGroup(isNode)
    fun end(isNode: Boolean) = endGroup(isNode)
    fun isSkipping(): Boolean = skipping
    fun canSkip(): Boolean = skipping
    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun L(): Any? = rememberedValue()
    fun f0(value: Any?) = updateRememberedValue(value)
    fun C(): Boolean = skipping
    fun P() = skipToGroupEnd()
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun <T> k(local: CompositionLocal<T>): T = consume(local)
    fun Z() = startReusableNode()
    fun l(factory: () -> Any?) = createNode(factory)
    fun i0() = useNode()
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)

    companion object {
        /** The composer of the pass running now; read by currentComposer. */
        @JvmStatic
        var current: r? = null
    }
}
