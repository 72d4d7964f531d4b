// Stand-in for material icons (minified s8.d_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged project composable (guess, no body in the first commit):
// b = a store app row (jd.b1_2): its name and version; a click runs the action. d = an icon toggle with a count, a =
// the community page (guesses, ComposeLambda); e = a button showing a state (app.ui6.StateValueButton).
package s8

import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic fun j(): ImageVector = ImageVector("s8.d_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("s8.d_2.k")
    @JvmStatic fun l(): ImageVector = ImageVector("s8.d_2.l")
    @JvmStatic fun m(): ImageVector = ImageVector("s8.d_2.m")
    @JvmStatic fun n(): ImageVector = ImageVector("s8.d_2.n")
    @JvmStatic fun o(): ImageVector = ImageVector("s8.d_2.o")
    @JvmStatic fun q(): ImageVector = ImageVector("s8.d_2.q")
    @JvmStatic fun r(): ImageVector = ImageVector("s8.d_2.r")

    /** The cached Outlined.RemoveCircleOutline vector its caller builds once (null until then). */
    @JvmField var B: ImageVector? = null

    /** The cached Filled.ThumbDown vector its caller builds once (null until then). */
    @JvmField var j_2: ImageVector? = null

    /** A toggle icon with an optional count (ComposeLambda kind 27; guess): the icon and the count; a tap runs [onClick]. */
    @JvmStatic
    fun d(icon: ImageVector, selectedIcon: ImageVector, count: Int?, color: Long, onClick: () -> Unit,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.foundation.layout.Row(modifier = androidx.compose.ui.Modifier.clickable { onClick() }) {
            androidx.compose.material3.Icon(icon, null)
            if (count != null) androidx.compose.material3.Text(count.toString())
        }

    /** The community page (ComposeLambda's default kind; guess): the view model's modules, one line each. */
    @JvmStatic
    fun a(changed: Int, model: com.brimevo.ui.viewmodel.CommunityViewModel?, state: qe.p_2?, handler: qe.n_2?, source: d0.i_2?,
          composer: androidx.compose.runtime.Composer, flags: Int) {
        androidx.compose.foundation.layout.Column { model?.modules?.value.orEmpty().forEach { androidx.compose.material3.Text(it.toString()) } }
    }

    @JvmStatic
    fun b(item: app.community2.AppStoreItem, onClick: () -> Unit, composer: androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer, changed: Int = 0) =
        androidx.compose.material3.ListItem(
            headlineContent = { androidx.compose.material3.Text(item.name) },
            modifier = androidx.compose.ui.Modifier.clickable { onClick() },
            supportingContent = { androidx.compose.material3.Text(item.versionName) },
        )

    /** e(onClick, state): merged project composable, forwards to app.ui6.StateValueButton (ComposableDispatcher2 kind 9). */
    @JvmStatic
    fun e(onClick: () -> Unit, state: a1.r1_2) = app.ui6.StateValueButton(onClick, state)
}
