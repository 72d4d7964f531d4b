// Stand-in for material icons (minified u0.k_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Its `b` is Compose's Crossfade (by its call shape).
package u0

import androidx.compose.ui.graphics.vector.ImageVector

object k_2 {
    /** Navigation's DialogHost(dialogNavigator): composes the open dialog entries' contents, in order. */
    @JvmStatic
    fun c(navigator: w5.k_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        for (entry in navigator.entries) androidx.compose.ui.node.runContent(entry, composer)
    }

    @JvmStatic fun h(): ImageVector = ImageVector("u0.k_2.h")
    @JvmStatic fun i(): ImageVector = ImageVector("u0.k_2.i")
    @JvmStatic fun j(): ImageVector = ImageVector("u0.k_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("u0.k_2.k")
    /** Compose's Crossfade(targetState, modifier, animationSpec, label, content) under this minified name
     *  (`CommunityContentLambda`'s tab body): no animation, the content is composed for [targetState]. */
    @JvmStatic fun b(targetState: Any?, modifier: androidx.compose.ui.Modifier?, animationSpec: Any?, label: String?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.runContent(content, composer, targetState)
}
