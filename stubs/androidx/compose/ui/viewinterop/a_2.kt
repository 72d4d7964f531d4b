// Stand-in for Jetpack Compose (minified androidx.compose.ui.viewinterop.a_2): b = AndroidView(factory, modifier,
// update) in compiled form (composer, changed and defaults flags last).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(factory: (Context) -> View, modifier: Modifier?, update: ((View) -> Unit)?, composer: Any?, changed: Int, defaults: Int) =
        AndroidView(factory, modifier ?: Modifier, update ?: {})
}
