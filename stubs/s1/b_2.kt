// Stand-in for material icons (minified s1.b_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. Merged project composable: g = one stat of the online status
// card (changed, colour, composer, label, value, modifier, icon): the icon, the value and the label in a column; d = a count badge (the count as its text); c, f, h, l: ComposableDispatcher2's rows (below).
package s1

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun m(): ImageVector = ImageVector("s1.b_2.m")
    @JvmStatic fun p(): ImageVector = ImageVector("s1.b_2.p")
    @JvmStatic fun q(): ImageVector = ImageVector("s1.b_2.q")
    @JvmStatic fun r(): ImageVector = ImageVector("s1.b_2.r")
    @JvmStatic fun s(): ImageVector = ImageVector("s1.b_2.s")
    @JvmStatic fun t(): ImageVector = ImageVector("s1.b_2.t")
    @JvmStatic fun w(): ImageVector = ImageVector("s1.b_2.w")
    @JvmStatic fun y(): ImageVector = ImageVector("s1.b_2.y")
    @JvmStatic fun z(): ImageVector = ImageVector("s1.b_2.z")
    /** The cached ErrorOutline icon's backing field (null until first built by its caller). */
    @JvmField var d: ImageVector? = null
    /** The cached Memory and PhoneAndroid icons' backing fields (null until first built by their callers). */
    @JvmField var g: ImageVector? = null
    @JvmField var h: ImageVector? = null

    @JvmStatic
    fun g(changed: Int, color: Long, composer: androidx.compose.runtime.Composer, label: String, value: String,
          modifier: androidx.compose.ui.Modifier?, icon: ImageVector) =
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material3.Icon(icon, contentDescription = null)
            androidx.compose.material3.Text(value)
            androidx.compose.material3.Text(label)
        }
    /** d(count, changed, composer) = a count badge (merged here): the count as its text. */
    fun d(count: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
        androidx.compose.material3.Text(count.toString())
    }

    /** c/f/h/l: merged project composables (ComposableDispatcher2 kinds 11-14): c = a user's online status card
     *  (app.ui6.UserStatusCard), f = a community module row (s8.b_2.b), h = a post card
     *  (CommunityScreenParts.CommunityItemCard), l = a list item's row (app.ui6.DispatcherItemRow). */
    @JvmStatic
    fun c(status: jd.y1_2, label: String) = app.ui6.UserStatusCard(status, label)

    @JvmStatic
    fun f(item: jd.t0_2, onClick: s4.b_2) = s8.b_2.b(item, onClick)

    @JvmStatic
    fun h(post: jd.u0_2, onClick: () -> Unit) = app.community.ui.CommunityScreenParts.CommunityItemCard(post, onClick)

    @JvmStatic
    fun l(item: jd.w1_2, onClick: () -> Unit) = app.ui6.DispatcherItemRow(item, onClick)
}
