// Stand-in for Jetpack Compose (LazyLayoutAnimateItemElement, the animateItem modifier's element): the three specs are
// recorded; animations jump to their targets, so nothing moves.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

class LazyLayoutAnimateItemElement(
    @JvmField val fadeInSpec: Any?,
    @JvmField val placementSpec: Any?,
    @JvmField val fadeOutSpec: Any?
) : Modifier.Element
