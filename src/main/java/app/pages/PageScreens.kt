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
import com.brimevo.core.i18n.Strings

/** Screens of the app modifier (`app_modifier`). */
object PageScreens {
    /**
     * The app modifier's first page: the apps installed on this device (card: icon, name, package, version and
     * size), read from the package manager when the page opens; a card's tap clones that app.
     */
    @Composable
    @JvmStatic
    fun PageScreen(onBack: () -> Unit, composer: Composer? = null, changed: Int = 0) {
        val context = LocalContext.current
        val packageManager = context.packageManager
        val scope = rememberCoroutineScope()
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
                    // A tap clones the app (app.task2.AppTaskCoroutine's clone kind) under its own label.
                    val clone = { scope.launch { AppTaskCoroutine(AppCloner(context), CloneRequest(info, info.name)) { _, _ -> }(this) }; Unit }
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = clone)) {
                        AppCardContent3(0, info)
                    }
                }
            }
        }
    }
}
