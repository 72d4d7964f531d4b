// Stand-in for Jetpack Compose (minified l2.g1_2): a = ProvideAndroidCompositionLocals(owner, owners, content, composer,
// changed); the stand-in's locals are already provided, so it composes the content. f = LocalDensity.
package l2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView

object g1_2 {
    /** f = LocalDensity. */
    @JvmField
    val f = androidx.compose.ui.platform.LocalDensity

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(owner: AndroidComposeView?, owners: v0?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>?)?.invoke(composer, 0)
    }
}
