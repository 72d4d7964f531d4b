// Stand-in for Jetpack Compose (androidx.compose.ui.graphics.vector.ImageVector): an icon is its name only.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
