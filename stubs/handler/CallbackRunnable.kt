// Stand-in for androidx.core's ActivityRecreator posted steps (minified handler.CallbackRunnable, a merged runnable):
// kind 19 hands the recreated activity's token to its lifecycle check, kind 20 unregisters that check from the
// application.
package handler

import android.app.Application

class CallbackRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (first as v3.RecreateCallbacks).currentlyRecreatingToken = second
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as Application.ActivityLifecycleCallbacks)
        }
    }
}
