// Stand-in for material icons (minified se.p_2, icon getters of the icon sets): each returns the icon as an
// ImageVector named after its getter; nothing is drawn. r = a merged project composable (a music channel row).
package se

import androidx.compose.ui.graphics.vector.ImageVector

object p_2 {
    @JvmStatic fun A(): ImageVector = ImageVector("se.p_2.A")
    @JvmStatic fun B(): ImageVector = ImageVector("se.p_2.B")
    @JvmStatic fun C(): ImageVector = ImageVector("se.p_2.C")
    @JvmStatic fun E(): ImageVector = ImageVector("se.p_2.E")
    @JvmStatic fun F(): ImageVector = ImageVector("se.p_2.F")
    @JvmStatic fun G(): ImageVector = ImageVector("se.p_2.G")
    @JvmStatic fun I(): ImageVector = ImageVector("se.p_2.I")
    @JvmStatic fun J(): ImageVector = ImageVector("se.p_2.J")
    @JvmStatic fun K(): ImageVector = ImageVector("se.p_2.K")
    @JvmStatic fun L(): ImageVector = ImageVector("se.p_2.L")
    @JvmStatic fun M(): ImageVector = ImageVector("se.p_2.M")
    @JvmStatic fun O(): ImageVector = ImageVector("se.p_2.O")
    @JvmStatic fun P(): ImageVector = ImageVector("se.p_2.P")
    @JvmStatic fun Q(): ImageVector = ImageVector("se.p_2.Q")
    @JvmStatic fun S(): ImageVector = ImageVector("se.p_2.S")

    /** The cached Outlined.DoNotDisturbOn vector its caller builds once (null until then). */
    @JvmField var r_2: ImageVector? = null

    /** The one composable merged here (`CommunityLabelContent`'s last kind): its art is in no file, so a plain placeholder shape. */
    @JvmStatic fun f(composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Box", androidx.compose.ui.Modifier, {})

    /** Merged project composable: ContentLambda id 1's row, `app.ui.compose.IconValueRow`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(icon: ImageVector, title: String, subtitle: String, value: String, enabled: Boolean, onClick: Function0<*>,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui.compose.IconValueRow(icon, title, subtitle, value, enabled, onClick as () -> Unit)

    /** r(channel, check): merged project composable, a music channel's row with its check button (hd.ChannelRowContent;
     *  ComposableDispatcher2 kind 10; guess: not the chosen one, no result yet, a tap on the name does nothing). */
    @JvmStatic
    fun r(channel: jd.d1_2, onTest: a0.q0_2) = hd.ChannelRowContent.show(channel, null, false, false, {}, onTest)
}
