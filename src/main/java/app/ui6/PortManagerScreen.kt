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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavAction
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
                Text(Strings.portManagerRunningServices, Modifier.weight(1f))
                Text(ports.value.size.toString())
                if (ports.value.isNotEmpty()) {
                    TextButton(onClick = { confirmKillAll.value = true }, content = { ScreenContentLambda2.portManagerKillAllText() })
                }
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
                    scope.launch {
                        val killedCount = withContext(Dispatchers.IO) { PortManager.killAllPorts() }
                        refreshPorts(ports, loading)
                        snackbarHostState.showSnackbar(String.format(Strings.portManagerAllKilled, killedCount))
                    }
                }) { Text(Strings.confirm) }
            },
            dismissButton = { TextButton(onClick = { confirmKillAll.value = false }) { Text(Strings.cancel) } },
        )
    }
}
