// Stand-in for Jetpack Compose (androidx.compose.ui.node): the node of the stand-in. Every layout, text, button,
// field, switch, image and dialog emits one LayoutNode that keeps what a person sees and can do: kind, text, value,
// label, placeholder, checked state and handlers (click, value change, checked change, dismiss). No measuring or
// drawing. Compiled-form code builds nodes with ComposeUiNode.Constructor / k2.j.b and sets them through Updater
// (the measure policy gives the kind); source-form stand-ins call emitNode.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

class LayoutNode(var kind: String = "Layout") : ComposeUiNode {
    val children = ArrayList<LayoutNode>()
    var text: String? = null
    var value: String? = null
    /** Slot role when this node holds a field's or dialog's label, placeholder, title... (not printed alone). */
    var role: String? = null
    var checked: Boolean? = null
    var enabled: Boolean = true
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var modifier: Modifier = Modifier
    var measurePolicy: MeasurePolicy? = null
    var compositeKeyHash: Int = 0
    var locals: CompositionLocalMap? = null
    /** The Android view an AndroidView node holds. */
    var view: android.view.View? = null

    /** The click handler: its own, its clickable modifier's, or else a tap its pointer input records. */
    val clickHandler: (() -> Unit)?
        get() = onClick ?: modifier.elements.filterIsInstance<ClickableModifier>().lastOrNull { it.enabled }?.onClick
            ?: modifier.elements.filterIsInstance<androidx.compose.ui.input.pointer.PointerInputModifier>().lastOrNull()
                ?.let { input -> { input.tapHandler()?.invoke(androidx.compose.ui.geometry.Offset.Zero) } }

    /** All texts of this node and its descendants, in order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(n: LayoutNode) {
            n.text?.let { out.add(it) }
            n.children.forEach { walk(it) }
        }
        walk(this)
        return out
    }

    /** The text of the child slot with [role] (a field's label or placeholder, a dialog's title). */
    fun slotText(role: String): String? = children.firstOrNull { it.role == role }?.texts()?.joinToString(" ")

    /** One line: kind, text or value, what it can do. */
    fun describe(): String {
        val sb = StringBuilder(kind)
        text?.let { sb.append(" \"").append(it).append('"') }
        value?.let { sb.append(" value=\"").append(it).append('"') }
        slotText("label")?.let { sb.append(" label=\"").append(it).append('"') }
        slotText("placeholder")?.let { sb.append(" placeholder=\"").append(it).append('"') }
        view?.let { v ->
            sb.append(" view=").append(v.javaClass.simpleName)
            androidx.compose.ui.platform.Screen.viewText?.invoke(v)?.takeIf { it.isNotEmpty() }?.let { sb.append(' ').append(it) }
        }
        checked?.let { sb.append(if (it) " on" else " off") }
        if (!enabled) sb.append(" disabled")
        val can = ArrayList<String>()
        if (clickHandler != null) can.add("click")
        if (onValueChange != null) can.add("type")
        if (onCheckedChange != null) can.add("toggle")
        if (onDismiss != null) can.add("dismiss")
        if (can.isNotEmpty()) sb.append(" [").append(can.joinToString(", ")).append(']')
        return sb.toString()
    }

    /** The tree as indented text, one line a node (label/placeholder slots fold into their field's line). */
    fun print(indent: String = "", out: StringBuilder = StringBuilder()): StringBuilder {
        out.append(indent).append(describe()).append('\n')
        for (c in children) if (c.role != "label" && c.role != "placeholder") c.print("$indent  ", out)
        return out
    }

    override fun toString() = describe()
}

/** What the node-building calls of compiled-form code see (ComposeUiNode.Companion is minified k2.j). */
interface ComposeUiNode {
    companion object {
        @JvmField
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        @JvmField
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { (this as LayoutNode).modifier = it }
        @JvmField
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { (this as LayoutNode).locals = it }
        @JvmField
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = {
            this as LayoutNode
            measurePolicy = it
            kind = it.kind
        }
        @JvmField
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { (this as LayoutNode).compositeKeyHash = it }
    }
}

/**
 * Emits a node of [kind] under the current node of the running pass (source-form stand-ins use it):
 * [setup] fills what it shows and does, [content] composes its children.
 */
inline fun emitNode(kind: String, modifier: Modifier = Modifier, setup: LayoutNode.() -> Unit = {}, content: () -> Unit = {}) {
    val composer = currentComposer as a1.r
    val node = LayoutNode(kind)
    node.modifier = modifier
    node.setup()
    composer.enterNode(node)
    try {
        content()
    } finally {
        composer.endNode()
    }
}

/** Composes [content] into a child slot node with [role] (a label, placeholder, title, icon...). */
inline fun emitSlot(role: String, noinline content: (() -> Unit)?) {
    if (content == null) return
    emitNode("Slot", setup = { this.role = role }, content = content)
}
