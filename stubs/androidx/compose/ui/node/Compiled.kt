// Stand-in for Jetpack Compose: the shared body of the compiled-form (minified) composables. Each opens one node of
// a kind under the composer's current node, keeps what it shows and does, and composes its content lambdas
// (i1.c_2 or plain Function2/Function3 with (composer, changed) last).
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Opens a node of [kind] with [setup], runs [content], closes it. */
inline fun compiledNode(composer: Composer, kind: String, modifier: Modifier?, setup: LayoutNode.() -> Unit, content: () -> Unit = {}) {
    val node = LayoutNode(kind)
    node.modifier = modifier ?: Modifier
    node.setup()
    (composer as a1.r).enterNode(node)
    try {
        content()
    } finally {
        composer.endNode()
    }
}

/** Runs a compiled-form content lambda: (composer, changed), or (scope, composer, changed) with [scope]. */
@Suppress("UNCHECKED_CAST")
fun runContent(content: Any?, composer: Composer, scope: Any? = Unit) {
    when (content) {
        null -> {}
        is i1.c_2 -> if (content.block is Function3<*, *, *, *>) content.invoke(scope, composer, 0) else content.invoke(composer, 0)
        is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
        is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        is Function0<*> -> content.invoke()
    }
}

/** Composes [content] into a child slot with [role] (a field's label or placeholder). */
fun runSlot(role: String, content: Any?, composer: Composer) {
    if (content == null) return
    compiledNode(composer, "Slot", null, { this.role = role }) { runContent(content, composer) }
}
