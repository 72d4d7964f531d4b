// Stand-in for a minified Compose step (x0.u3_2.c) that joins two unpacked int pairs into one packed value: here the
// pairs added part by part (guess; its one caller, ComposeContentLambda's default branch, is built by no caller).
// b = NavigationDrawerItem(label, onClick, modifier, icon, badge, selected, colors, padding, composer, changed): a
// "NavigationDrawerItem" node, clickable, checked while selected, with the icon, label and badge composed.
package x0

object u3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        label: Function2<*, *, *>?, onClick: Function0<*>?, modifier: androidx.compose.ui.Modifier?, icon: Function2<*, *, *>?,
        badge: Function2<*, *, *>?, selected: Boolean, colors: t3_2?, padding: g0.e1_2?, composer: androidx.compose.runtime.Composer, changed: Int
    ) = androidx.compose.ui.node.compiledNode(composer, "NavigationDrawerItem", modifier, {
        this.checked = selected
        this.onClick = onClick?.let { { it.invoke(); Unit } }
    }) {
        androidx.compose.ui.node.runContent(icon, composer)
        androidx.compose.ui.node.runContent(label, composer)
        androidx.compose.ui.node.runContent(badge, composer)
    }

    @JvmStatic
    fun c(first: f3.i_2, second: f3.i_2): Long =
        com.google.android.gms.internal.play_billing.a0_2.g(first.a + second.a, first.b + second.b)
}
