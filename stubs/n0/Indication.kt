// Stand-ins for Jetpack Compose foundation's pieces under invented names (n0): IndicationNode = a ripple-style
// indication node, whether a press is held (its collector sets it); TapLambda = a text field's tap handler (kind 1,
// the selection manager's): the manager stand-in keeps no selection toolbar, so a tap there changes nothing.
package n0

import app.ui.text.Navigator

class IndicationNode {
    var pressed: Boolean = false
}

class TapLambda(@Suppress("unused") private val manager: Navigator, @Suppress("unused") private val kind: Int) : (androidx.compose.ui.geometry.Offset) -> Unit {
    override fun invoke(position: androidx.compose.ui.geometry.Offset) {
    }
}
