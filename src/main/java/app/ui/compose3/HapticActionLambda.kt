package app.ui.compose3

import android.os.Build
import android.view.View
import kotlin.jvm.internal.Lambda

class HapticActionLambda(val view: View, val action: Function0<*>, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Every kind gives the same haptic tick before running the action
        if (Build.VERSION.SDK_INT >= 27) {
            view.performHapticFeedback(1)
        }
        // Runs on every API level, whether or not haptic feedback was requested.
        action.invoke()
    }
}
