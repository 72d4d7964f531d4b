// Stand-in for material icons (minified s8.b_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged project composable (guess, no body in the first commit):
// b = a community module row (jd.t0_2): its name and description; a click runs the action.
package s8

import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun e(): ImageVector = ImageVector("s8.b_2.e")
    @JvmStatic fun f(): ImageVector = ImageVector("s8.b_2.f")
    @JvmStatic fun g(): ImageVector = ImageVector("s8.b_2.g")
    @JvmStatic fun h(): ImageVector = ImageVector("s8.b_2.h")
    /** A centred loading indicator over [modifier] (compiled form). */
    @JvmStatic
    fun c(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.CircularProgressIndicator(modifier = modifier)
    @JvmStatic fun j(): ImageVector = ImageVector("s8.b_2.j")
    @JvmStatic fun k(): ImageVector = ImageVector("s8.b_2.k")
    @JvmStatic fun m(): ImageVector = ImageVector("s8.b_2.m")
    @JvmStatic fun n(): ImageVector = ImageVector("s8.b_2.n")
    // Cache a caller fills with the Filled.Terminal vector it builds itself (null until then).
    @JvmField var n: ImageVector? = null
    // Cache a caller fills with the Fingerprint vector it builds itself (null until then).
    @JvmField var h: ImageVector? = null
    @JvmStatic fun p(): ImageVector = ImageVector("s8.b_2.p")
    @JvmStatic fun q(): ImageVector = ImageVector("s8.b_2.q")
    @JvmStatic fun r(): ImageVector = ImageVector("s8.b_2.r")

    @JvmStatic
    fun b(item: app.community2.CommunityItem, onClick: () -> Unit, composer: androidx.compose.runtime.Composer = androidx.compose.runtime.currentComposer, changed: Int = 0) =
        androidx.compose.material3.ListItem(
            headlineContent = { androidx.compose.material3.Text(item.name) },
            modifier = androidx.compose.ui.Modifier.clickable { onClick() },
            supportingContent = { item.description?.let { androidx.compose.material3.Text(it) } },
        )
}
