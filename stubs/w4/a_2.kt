// Stand-in for material icons (minified w4.a_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. j is animation's togetherWith (the enter and exit transitions of
// one content switch). b is coil's SubcomposeAsyncImage (model, modifier, transform, alignment, content description,
// onState, content): an "AsyncImage" node holding its model and description, with its content slot.
package w4

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun i(): ImageVector = ImageVector("w4.a_2.i")
    @JvmStatic fun h(): ImageVector = ImageVector("w4.a_2.h")
    @JvmStatic fun f(): ImageVector = ImageVector("w4.a_2.f")
    /** The outlined star (an unfilled rating star; `sf.f_2.B` is the filled one). */
    @JvmStatic fun g(): ImageVector = ImageVector("w4.a_2.g")

    @JvmStatic
    fun b(model: Any?, modifier: androidx.compose.ui.Modifier?, transform: Any?, alignment: androidx.compose.ui.Alignment?, contentDescription: String?,
          onState: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.compiledNode(composer, "AsyncImage", modifier, { this.text = contentDescription }) {
            androidx.compose.ui.node.runContent(content, composer)
        }

    @JvmStatic
    fun j(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition) =
        androidx.compose.animation.ContentTransform(enter, exit)

    /** a = Transition.AnimatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content): the content of the target state (animations jump). */
    @JvmStatic
    fun a(transition: a0.w1_2, modifier: androidx.compose.ui.Modifier?, transitionSpec: Function1<Any?, Any?>, contentAlignment: androidx.compose.ui.Alignment?,
          contentKey: Function1<Any?, Any?>, content: i1.c_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Box", modifier, {}) {
            content.invoke(androidx.compose.animation.AnimatedContentScope, transition.c(), composer, 0)
        }
}
