package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.InstallProgress
import com.brimevo.core.linux.LinuxEnvironmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The Linux environment's status card: badge, state, progress while installing, the install button while absent. */
@Composable
fun InstallStatusCard(state: EnvironmentState, progress: InstallProgress, color: Color, onInstall: ActionHandler) {
    val busy = state is EnvironmentState.Downloading || state is EnvironmentState.Installing
    Card(modifier = Modifier.fillMaxWidth()) {
        EnvironmentCard(busy, state, state is EnvironmentState.Ready, color.value, progress, onInstall)
            .invoke(this, currentComposer as a1.n_2, 0)
    }
}

/** The installed environment's folder, Node.js binary and size; its clear button opens the clear dialog ([clearDialogState]). */
@Composable
fun EnvironmentInfoCard(info: EnvironmentInfo, color: Color, clearDialogState: MutableState<*>) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(20.dp)) {
            Text(Strings.envInfoTitle)
            Text("${Strings.envInstallDir}: ${info.installDir}")
            Text("${Strings.envNodeBinary}: ${info.nodeBinary ?: "-"}")
            Text("${Strings.envSize}: ${info.sizeBytes / 1024} KB")
            @Suppress("UNCHECKED_CAST")
            OutlinedButton(onClick = { (clearDialogState as MutableState<Boolean>).value = true }) { Text(Strings.envClear) }
        }
    }
}

/** The clear dialog's buttons: mode 0 deletes the environment (with [busyState] raised while it runs), any other closes the dialog. */
class LinuxEnvironmentAction(
    private val scope: CoroutineScope,
    private val busyState: MutableState<Boolean>,
    private val manager: LinuxEnvironmentManager,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        if (mode == 0) {
            scope.launch {
                busyState.value = true
                manager.uninstall()
                busyState.value = false
            }
        }
    }
}

/** The clear dialog's button labels. */
object LinuxDialogLabels {
    val confirmText: @Composable RowScope.() -> Unit = { Text(Strings.delete) }
    val dismissText: @Composable RowScope.() -> Unit = { Text(Strings.actionCancel) }
}

object LinuxEnvironmentScreens {
    /** [InstallStatusCard] in compiled form, as its restart lambda calls it. */
    @JvmStatic
    fun EnvironmentStatusSection(state: EnvironmentState, progress: InstallProgress, color: Long, onInstall: ActionHandler, composer: Composer, changed: Int) {
        InstallStatusCard(state, progress, Color(color), onInstall)
    }
}
