// Stand-in for Jetpack Compose material3's modal bottom sheet completion handler (kind 1: run when the settle job
// ends, `UiActionLambda` kind 13): a sheet that is no longer visible (hidden) asks its dismiss callback to close it.
package swipe

import androidx.compose.material3.SheetValue

class ScaffoldHandler(private val state: x0.a7_2, private val onDismissRequest: () -> Unit, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (state.currentValue == SheetValue.Hidden) onDismissRequest()
    }
}
