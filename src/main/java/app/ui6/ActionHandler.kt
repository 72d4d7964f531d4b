package app.ui6

import androidx.compose.runtime.MutableState
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The Linux environment's install button: installs through the manager, then shows the new environment info. */
class ActionHandler(
    private val scope: CoroutineScope,
    private val manager: LinuxEnvironmentManager,
    private val infoState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            if (manager.install()) (infoState as MutableState<EnvironmentInfo?>).value = manager.getEnvironmentInfo()
        }
    }
}
