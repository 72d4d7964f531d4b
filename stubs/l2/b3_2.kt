// Stand-in for Jetpack Compose ui (minified l2.b3_2 = the content lambda WrappedComposition sets): it composes the
// given content (composer, changed).
package l2

import androidx.compose.runtime.Composer

class b3_2(private val composition: c3_2, private val content: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Any?, Any?) -> Any?).invoke(composer, 0)
    }
}
