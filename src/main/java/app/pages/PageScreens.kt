package app.pages

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.clickable
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.task2.AppTaskCoroutine
import app.ui6.AppCardContent3
import cloner.AppCloner
import cloner.CloneRequest
import app.ui6.AppInfo
import app.ui6.CloneSettingsScreen
import app.auth2.MultiTaskCoroutine
import app.task2.NavigationTarget
import action.AppActionResult
import cloner.CloneFailure
import com.brimevo.data.model.BgmConfig
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import com.brimevo.core.i18n.Strings

/** Screens of the app modifier (`app_modifier`). */
object PageScreens {
    /**
     * The app modifier's first page: the apps installed on this device (card: icon, name, package, version and
     * size), read from the package manager when the page opens; a card's tap opens its clone settings
     * ([CloneSettingsPage]).
     */
    @Composable
    @JvmStatic
    fun PageScreen(onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val context = LocalContext.current
        val packageManager = context.packageManager
        val selected = remember { mutableStateOf<AppInfo?>(null) }
        selected.value?.let { info ->
            BackHandler { selected.value = null }
            CloneSettingsPage(info) { selected.value = null }
            return
        }
        val installedApps = remember {
            packageManager.getInstalledApplications(0)
                .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
                .map {
                    AppInfo(
                        name = it.loadLabel(packageManager).toString(),
                        packageName = it.packageName,
                        version = packageManager.getPackageInfo(it.packageName, 0).versionName ?: "",
                        size = java.io.File(it.sourceDir ?: "").length(),
                        icon = it.loadIcon(packageManager).takeIf { icon -> icon.intrinsicWidth > 0 },
                        sourceDir = it.sourceDir ?: "",
                    )
                }
                .sortedBy { it.name.lowercase() }
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.appModifierFeature) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                items(installedApps) { info ->
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { selected.value = info }) {
                        AppCardContent3(0, info)
                    }
                }
            }
        }
    }

    /**
     * The clone settings of [info] (the first commit's [CloneSettingsScreen] in a scaffold): the clone's name and icon;
     * its clone card runs the clone (app.task2.AppTaskCoroutine's clone kind) and the result shows in the snackbar.
     */
    @Composable
    fun CloneSettingsPage(info: AppInfo, onBack: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val appName = remember { mutableStateOf(info.name) }
        val appIcon = remember { mutableStateOf("") }
        // A picked icon is copied to a file, which the cloner reads.
        val iconPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                val file = File(context.cacheDir, "clone_icon.png")
                context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                appIcon.value = file.absolutePath
            }
        } as e.h_2
        val isRunning = remember { mutableStateOf(false) }
        val clone: NavigationTarget = {
            if (!isRunning.value) {
                isRunning.value = true
                scope.launch {
                    val request = CloneRequest(info, appName.value, appIcon.value.takeIf { it.isNotEmpty() })
                    val result = AppTaskCoroutine(AppCloner(context), request) { _, _ -> }(this)
                    isRunning.value = false
                    val shown = if (result is CloneFailure) AppActionResult.Failed(result.message) else AppActionResult.CloneSuccess
                    MultiTaskCoroutine(10, shown, snackbarHostState).run(this)
                }
            }
        }
        val content = CloneSettingsScreen(
            rememberScrollState(), remember { mutableStateOf(false) }, remember { mutableIntStateOf(0) }, remember { mutableStateOf(1) },
            clone, appName, appIcon, iconPicker, remember { mutableStateOf(true) }, remember { mutableStateOf(false) },
            remember { mutableStateOf(emptyList<Any?>()) }, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
            remember { mutableStateOf("") }, remember { mutableStateOf("") }, remember { mutableStateOf("") }, remember { mutableStateOf(false) },
            remember { mutableStateOf("") }, remember { mutableStateOf(info.packageName) }, remember { mutableIntStateOf(0) }, isRunning,
            remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
            remember { mutableLongStateOf(info.size) }, remember { mutableLongStateOf(0L) }, remember { mutableLongStateOf(0L) },
            iconPicker, iconPicker, remember { mutableStateOf(false) }, remember { mutableStateOf(BgmConfig()) },
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(info.name) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(app.ui.c0_2.S(), Strings.back) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding -> content(padding, currentComposer, 0) }
    }
}
