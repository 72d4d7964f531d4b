// Stand-in for Jetpack Compose (minified i2.i_2 = ContentScale.Companion as the compiled form reads it): a Crop,
// b Fit, c FillHeight, d FillWidth, e Inside, f None, g FillBounds.
package i2

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
    @JvmField val c = ContentScale.FillHeight
    @JvmField val d = ContentScale.FillWidth
    @JvmField val e = ContentScale.Inside
    @JvmField val f = ContentScale.None
    @JvmField val g = ContentScale.FillBounds
}
