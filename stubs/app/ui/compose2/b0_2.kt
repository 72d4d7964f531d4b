// Stand-in for Jetpack Compose (minified b0_2 = androidx.compose.ui.window.PopupProperties): a popup window's
// settings as values.
package app.ui.compose2

class b0_2(
    @JvmField val focusable: Boolean = false,
    @JvmField val dismissOnBackPress: Boolean = true,
    @JvmField val dismissOnClickOutside: Boolean = true,
    @JvmField val clippingEnabled: Boolean = true,
)
