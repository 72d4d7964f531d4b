// Stand-in for Jetpack Compose foundation (minified h0.h_2 = LazyListItemProvider): a lazy layout item provider
// (androidx.compose.foundation.lazy.layout.o0_2) for lists; the type only, ComposeLambda2 restarts its item content.
package h0

interface h_2 : androidx.compose.foundation.lazy.layout.o0_2
