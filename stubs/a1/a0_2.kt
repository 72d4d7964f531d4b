// Stand-in for Jetpack Compose runtime (minified a1.a0_2 = the remembered holder of rememberCoroutineScope): r = the
// scope, cancelled when the holder is forgotten, once the exit transition a phone plays for a leaving screen (navigation's
// default 700 ms fade) is over: work a screen launches as it closes (an install, an import) gets its start, as on a phone.
package a1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class a0_2(@JvmField val r: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ r.cancel() }, 700)
    }
}
