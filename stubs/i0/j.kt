// Stand-in for Jetpack Compose foundation (minified i0.j = LazyGridItemProvider): a lazy layout item provider
// (androidx.compose.foundation.lazy.layout.o0_2) for grids; the type only, ComposeLambda2 restarts its item content.
package i0

interface j : androidx.compose.foundation.lazy.layout.o0_2
