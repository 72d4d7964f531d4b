// Stand-in for Jetpack Compose (minified i0.a_2 = GridCells.Fixed): the same type; a is its column count.
package i0

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
