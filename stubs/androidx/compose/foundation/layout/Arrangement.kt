// Stand-in for Jetpack Compose (androidx.compose.foundation.layout.Arrangement): arrangements are named values.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object Arrangement {
    interface Horizontal {
        val name: String

        /** The minified spacing: the gap between children. */
        fun a(): Dp = Dp(0f)

        /** arrange under its real name (the minified b below). */
        fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            b(density, totalSize, sizes, layoutDirection, outPositions)

        /** The minified arrange: children side by side from the start, [a] apart, into [outPositions]. */
        fun b(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
            val gap = density.Y(a())
            var position = 0
            for (index in sizes.indices) {
                outPositions[index] = position
                position += sizes[index] + gap
            }
        }
    }
    interface Vertical {
        val name: String

        /** The minified spacing: the gap between children. */
        fun a(): Dp = Dp(0f)

        /** The minified arrange: children one below the other from the top, [a] apart, into [outPositions]. */
        fun c(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
            val gap = density.Y(a())
            var position = 0
            for (index in sizes.indices) {
                outPositions[index] = position
                position += sizes[index] + gap
            }
        }
    }
    interface HorizontalOrVertical : Horizontal, Vertical {
        override fun a(): Dp = Dp(0f)
    }

    private class Named(override val name: String, private val spacing: Dp = Dp(0f)) : HorizontalOrVertical {
        override fun a(): Dp = spacing
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy(${space.value})", space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal = Named("spacedBy(${space.value})", space)
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical = Named("spacedBy(${space.value})")
}
