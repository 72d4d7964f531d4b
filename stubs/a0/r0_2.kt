// Stand-in for Jetpack Compose (minified a0.r0_2 = merged DisposableEffect results): kinds 6 and 7 unregister the
// component callbacks from the application context, kind 8 drops the press interaction held in a state (nothing
// presses in the stand-in, so there is no press to cancel at the interaction source), kind 12 removes a back-stack
// entry's lifecycle observer.
package a0

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class r0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            6, 7 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
            12 -> (first as androidx.navigation.NavBackStackEntry).y.c(second as androidx.lifecycle.LifecycleObserver)
            else -> (first as MutableState<Any?>).value = null
        }
    }
}
