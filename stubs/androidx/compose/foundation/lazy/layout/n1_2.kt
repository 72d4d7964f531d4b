// Stand-in for Jetpack Compose foundation lazy layout internals (minified n1_2 = LazySaveableStateHolder): the
// wrapped registry (a) and the keys composed before and not composed now (c), which an item's effect takes out
// while it shows and puts back when it leaves.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateRegistry

class n1_2(@JvmField val a: SaveableStateRegistry?, previouslyComposedKeys: Set<Any?>) {
    @JvmField
    val c: MutableSet<Any?> = LinkedHashSet(previouslyComposedKeys)
}
