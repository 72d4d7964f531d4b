// Stand-in for a minified Jetpack Compose foundation content lambda (n0.p_2): the selection container's body, which
// provides the selection registrar (the stand-in keeps none) and composes the content.
package n0

import androidx.compose.runtime.Composer

class p_2(private val content: i1.c_2?, private val manager: r0.i0_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        androidx.compose.ui.node.runContent(content, composer)
    }
}
