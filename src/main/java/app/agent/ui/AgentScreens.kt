package app.agent.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui6.LinuxEnvironmentContent
import app.ui6.VideoSettingsCardContent
import com.brimevo.core.i18n.Strings
import com.brimevo.core.linux.EnvironmentInfo
import com.brimevo.core.linux.LinuxEnvironmentManager

object AgentScreens {
    /**
     * The Linux environment screen (route linux_environment): the status card with install, the
     * environment's info once installed, and the clear dialog.
     */
    @JvmStatic
    fun AgentScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val manager = remember { LinuxEnvironmentManager.getInstance(context) }
        val envState = remember { mutableStateOf(manager.state.value) }
        val installProgress = manager.installProgress.collectAsState()
        val infoState: MutableState<EnvironmentInfo?> = remember { mutableStateOf(null) }
        val clearDialogState = remember { mutableStateOf(false) }
        val clearingState = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        val color = Color(0xFF4CAF50)

        LaunchedEffect(manager) { manager.state.collect { envState.value = it } }
        LaunchedEffect(clearingState.value) {
            manager.checkEnvironment()
            infoState.value = manager.getEnvironmentInfo().takeIf { it.nodeBinary != null }
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.linuxEnvironmentTitle) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                VideoSettingsCardContent(scrollState, color, envState, installProgress, scope, manager, infoState, clearDialogState)
                    .invoke(Unit)
            }
        }
        if (clearDialogState.value) {
            AlertDialog(
                onDismissRequest = { clearDialogState.value = false },
                confirmButton = { LinuxEnvironmentContent(scope, clearingState, manager, clearDialogState, 0)() },
                dismissButton = { LinuxEnvironmentContent(scope, clearingState, manager, clearDialogState, 1)() },
                title = { Text(Strings.envClear) },
                text = { Text(Strings.envClearConfirm) },
            )
        }
    }
}
