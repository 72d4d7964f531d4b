// Stand-in for Jetpack Compose (minified androidx.compose.foundation.lazy.layout.o0_2 = LazyLayoutItemProvider): the
// type only (the stand-in's lazy layouts compose every item without a provider).
package androidx.compose.foundation.lazy.layout

interface o0_2
