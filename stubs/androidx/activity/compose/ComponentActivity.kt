// Stand-in for Jetpack Compose (androidx.activity.compose, activity-compose): setContent on an activity, BackHandler.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

/** Shows [content] as the activity's view: a ComposeView root that the screen harness (Screen) reads and acts on. */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val view = ComposeView(this)
    // Straight to the window: ComponentActivity.setContentView would tag view-tree owners with ids from the AARs'
    // R classes, which this build does not make (it takes only each AAR's classes.jar).
    window.setContentView(view)
    view.setContent(content)
}

private class BackCallback(val activity: ComponentActivity) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Unit = {}
    override fun handleOnBackPressed() = onBack()
    override fun onRemembered() = activity.onBackPressedDispatcher.addCallback(this)
    override fun onForgotten() = remove()
}

/** While composed and [enabled], a back press runs [onBack] instead of the activity's own. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    val callback = remember { BackCallback(activity) }
    callback.onBack = onBack
    callback.isEnabled = enabled
}
