package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavAction
import app.ui.compose.ServiceListLambda
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The `port_manager` page: the ports this app's local servers hold, each with a stop button, and
 * a stop-all after a confirmation. The list loads when the page opens and after every stop.
 */
@Composable
internal fun PortManagerScreen(onBack: NavAction) {
    val ports = remember { mutableStateOf<List<PortManager.PortEntry>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val confirmKillAll = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { refreshPorts(ports, loading) }
    Scaffold(
        topBar = ScreenContentLambda2.portManagerTopBar,
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // The back button: the first commit's SectionContent 0 (its icon button over the route's NavAction).
                SectionContent(onBack, 0)()
                if (ports.value.isNotEmpty()) {
                    TextButton(onClick = { confirmKillAll.value = true }, content = { ScreenContentLambda2.portManagerKillAllText() })
                }
            }
            // The first commit's running-services card (ServiceListLambda 3): title, count, refresh, a chip per kind of
            // server. Its details list stays closed: the cards below list the ports with their stop buttons.
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                val services = ports.value.map { ae.f_2(it.owner, it.port, serviceCategory(it.owner)) }
                ServiceListLambda(services, false, { scope.launch { refreshPorts(ports, loading) } }, 3).invoke(this, currentComposer, 0)
            }
            ports.value.forEach { entry ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                    Row(Modifier.padding(12.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text("localhost:${entry.port}")
                            Text(entry.owner)
                        }
                        TextButton(onClick = {
                            scope.launch {
                                val stopped = withContext(Dispatchers.IO) { PortManager.killPort(entry.port) }
                                refreshPorts(ports, loading)
                                if (!stopped) snackbarHostState.showSnackbar(Strings.portManagerKillFailed)
                            }
                        }) { Text(Strings.portManagerKill) }
                    }
                }
            }
        }
    }
    if (confirmKillAll.value) {
        AlertDialog(
            onDismissRequest = { confirmKillAll.value = false },
            title = ScreenContentLambda2.portManagerKillAllText,
            text = ScreenContentLambda2.portManagerKillAllConfirmText,
            confirmButton = {
                TextButton(onClick = {
                    confirmKillAll.value = false
                    // The first commit's stop-all (BackgroundTask 0): every server stopped, the count in a snackbar,
                    // then the list read again.
                    scope.launch { BackgroundTask(0, null, snackbarHostState, ports, loading).invoke(this) }
                }) { Text(Strings.confirm) }
            },
            dismissButton = { TextButton(onClick = { confirmKillAll.value = false }) { Text(Strings.cancel) } },
        )
    }
}

/** The running-services card's kind of a server, by the tag its runtime registered the port under. */
private fun serviceCategory(owner: String) = when (owner) {
    "NodeAppRuntime" -> ae.g_2.NODEJS
    "PhpAppRuntime" -> ae.g_2.PHP
    "PythonRuntime" -> ae.g_2.PYTHON
    "GoAppRuntime" -> ae.g_2.GO
    "WordPressPhpRuntime" -> ae.g_2.WORDPRESS
    else -> ae.g_2.OTHER
}
