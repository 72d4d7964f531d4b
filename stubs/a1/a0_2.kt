// Stand-in for Jetpack Compose runtime (minified a1.a0_2 = the remembered holder of rememberCoroutineScope): r = the
// scope, cancelled when the holder is forgotten.
package a1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class a0_2(@JvmField val r: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = r.cancel()
}
