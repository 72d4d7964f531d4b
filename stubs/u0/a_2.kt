// Stand-in for material icons (minified u0.a_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. a: NavBackStackEntry.LocalOwnersProvider, b: its
// saveable state provider (below).
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** a = NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content, composer, changed): the content run
     *  as it is (the entry's owners are not provided separately here). */
    @JvmStatic
    fun a(entry: androidx.navigation.NavBackStackEntry, holder: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.runContent(content, composer)
    /** b = the saveable state provider of navigation's entry content (holder, content): the content run as it is. */
    @JvmStatic
    fun b(holder: j1.i_2, content: i1.c_2) =
        androidx.compose.ui.node.runContent(content, androidx.compose.runtime.currentComposer)
    @JvmStatic fun d(): ImageVector = ImageVector("u0.a_2.d")
    @JvmStatic fun f(): ImageVector = ImageVector("u0.a_2.f")
}
