// Stand-in for minified qf.a_2 (a merged library class; here only its material icon getter o0, used after a
// "next step" label): returns the icon as an ImageVector named after its getter; nothing is drawn.
package qf

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun o0(): ImageVector = ImageVector("qf.a_2.o0")
}
