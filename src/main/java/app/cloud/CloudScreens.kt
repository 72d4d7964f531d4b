package app.cloud

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.DeviceInfo
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CloudViewModel

/** Screens of the account's cloud side: the signed-in devices (`device_management`). */
object CloudScreens {
    /**
     * The account's signed-in devices, this one marked; another one can be signed out after a
     * confirmation. The list loads when the screen opens; the removal's message shows in a snackbar.
     */
    @Composable
    @JvmStatic
    fun CloudScreen(viewModel: CloudViewModel, onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val devices = viewModel.repository.devices.collectAsState()
        val message = viewModel.message.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        val pendingRemoval = remember { mutableStateOf<DeviceInfo?>(null) }
        LaunchedEffect(Unit) { viewModel.refresh() }
        LaunchedEffect(message.value) {
            val text = message.value ?: return@LaunchedEffect
            snackbarHostState.showSnackbar(text)
            viewModel.message.value = null
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.cloudDeviceManagement) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                items(devices.value) { device ->
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                        Row(Modifier.padding(12.dp)) {
                            Column(Modifier.weight(1f)) {
                                Text(device.deviceName)
                                Text(listOfNotNull(device.deviceId, device.deviceOs, device.lastActiveAt).joinToString(" · "))
                            }
                            if (device.isCurrent) Text("✓") else TextButton(onClick = { pendingRemoval.value = device }) {
                                Text(Strings.cloudRemoveDevice)
                            }
                        }
                    }
                }
            }
        }
        val device = pendingRemoval.value
        if (device != null) {
            AlertDialog(
                onDismissRequest = { pendingRemoval.value = null },
                title = { Text(Strings.cloudRemoveDevice) },
                text = { Text(Strings.cloudRemoveDeviceConfirm) },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.removeDevice(device.id)
                        pendingRemoval.value = null
                    }) { Text(Strings.confirm) }
                },
                dismissButton = { TextButton(onClick = { pendingRemoval.value = null }) { Text(Strings.cancel) } },
            )
        }
    }
}
