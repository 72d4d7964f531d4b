// Stand-in for activity-compose's result launchers: rememberLauncherForActivityResult registers the contract with the
// activity's real ActivityResultRegistry (androidx.activity) while composed; launch starts the activity for a result,
// and the result reaches onResult (Robolectric tests deliver it with the activity's shadow).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val resultContract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>(), RememberObserver {
    internal var onResult: (O) -> Unit = {}
    private val key = "compose-launcher-" + UUID.randomUUID()
    private var registered: ActivityResultLauncher<I>? = null

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        val launcher = registered ?: activity.activityResultRegistry.register(key, resultContract) { onResult(it) }.also { registered = it }
        launcher.launch(input, options)
    }

    override fun getContract(): ActivityResultContract<I, *> = resultContract

    override fun unregister() {
        registered?.unregister()
        registered = null
    }

    override fun onRemembered() {}
    override fun onForgotten() = unregister()
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val launcher = remember { ManagedActivityResultLauncher(activity, contract) }
    launcher.onResult = onResult
    return launcher
}
