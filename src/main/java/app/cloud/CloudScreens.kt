package app.cloud

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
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
import androidx.compose.runtime.MutableState
import app.ui.screen2.ActionLambda2
import app.ui6.CloudScreenContent2
import app.ui6.CloudSyncCoroutine2
import app.ui6.CloudSyncLoader
import app.ui6.UiLambda
import androidx.compose.runtime.currentComposer
import com.brimevo.ui.navigation.LocalNavController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.community2.DeviceInfo
import app.ui.compose3.launchWebApp
import kotlinx.coroutines.launch
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.CloudViewModel
import org.koin.java.KoinJavaComponent

/** Screens of the account's cloud side (the signed-in devices, `device_management`) and a saved app's detail page (`preview/{appId}`). */
object CloudScreens {
    /**
     * The account's signed-in devices, this one marked; another one can be signed out after a
     * confirmation. The first commit's pieces: the top bar (CloudScreenContent2: back, refresh), the
     * load when the screen opens (CloudSyncCoroutine2 1), the removal's message in a snackbar
     * (CloudSyncLoader) and the removal's confirm (ActionLambda2 28) with its text (UiLambda 5: the device's name and details).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun CloudScreen(viewModel: CloudViewModel, onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val devices = viewModel.repository.devices.collectAsState()
        val message = viewModel.message.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        val pendingRemoval = remember { mutableStateOf<DeviceInfo?>(null) }
        val navController = LocalNavController.current
        LaunchedEffect(Unit, block = CloudSyncCoroutine2(viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(message.value, block = CloudSyncLoader(message as MutableState<String?>, snackbarHostState, viewModel, 0) as suspend CoroutineScope.() -> Unit)
        Scaffold(
            topBar = { CloudScreenContent2(navController, viewModel)() },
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
                text = { UiLambda(device, 5)(currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = { ActionLambda2(pendingRemoval, viewModel, device, 28)() }) { Text(Strings.confirm) }
                },
                dismissButton = { TextButton(onClick = { pendingRemoval.value = null }) { Text(Strings.cancel) } },
            )
        }
    }

    /**
     * The `preview/{appId}` page: the saved app's name, type, address and files, read from the
     * database, and a button that opens it (launchWebApp, which leaves this page once started and counts the launch).
     */
    @Composable
    @JvmStatic
    fun AppDetailScreen(appId: Long, onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val context = LocalContext.current
        val repository = remember { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java) }
        val webAppState = remember { mutableStateOf<WebApp?>(null) }
        val launching = remember { mutableStateOf(false) }
        val stats = remember { KoinJavaComponent.get<com.brimevo.core.stats.AppStatsRepository>(com.brimevo.core.stats.AppStatsRepository::class.java) }
        LaunchedEffect(appId) { webAppState.value = repository.getWebApp(appId) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(webAppState.value?.name ?: Strings.preview) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
        ) { padding ->
            val app = webAppState.value ?: return@Scaffold
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
                Text(app.name)
                Text(app.appType.name)
                if (app.url.isNotBlank()) Text(app.url)
                app.htmlConfig?.files?.forEach { file -> Text(file.name) }
                // A launch from here counts on the home card (usage counts).
                Button(onClick = { launchWebApp(context, appId, { stats.recordLaunch(appId); onBack() }, webAppState, launching) }) {
                    Text(Strings.run)
                }
            }
        }
    }
}
