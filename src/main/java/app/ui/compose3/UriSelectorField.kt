package app.ui.compose3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compiledNode
import androidx.compose.ui.node.runContent

/**
 * Compose's Crossfade in compiled form as UriContent kind 1 restarts it (target, modifier, animation spec, label,
 * content): the content of the current [targetState] in a box (the stand-in's animations jump to their end).
 */
fun UriSelectorField(
    targetState: Any?, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, label: String, content: ComposableLambda,
    composer: Composer?, changed: Int, defaults: Int,
) {
    val current = composer ?: androidx.compose.runtime.currentComposer
    compiledNode(current, "Box", modifier, {}) { runContent(content, current, targetState) }
}
