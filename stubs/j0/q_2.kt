// Stand-in for Jetpack Compose foundation (minified j0.q_2 = PagerLazyLayoutItemProvider): a lazy layout item provider
// (androidx.compose.foundation.lazy.layout.o0_2) for pagers; the type only, ComposeLambda2 restarts its page content.
package j0

interface q_2 : androidx.compose.foundation.lazy.layout.o0_2
