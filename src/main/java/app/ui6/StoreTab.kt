package app.ui6

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.auth.AuthSuccess
import app.community2.AppStoreItem
import app.community2.CloudApiCall
import app.community2.CloudApiClient
import app.community2.CommunityItem
import app.navigation.NavAction
import app.navigation.NavAction2
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlinx.coroutines.launch
import com.brimevo.ui.navigation.activityViewModel

/** The store tab of `tab_host`, with the community view model from Koin. */
@Composable
fun StoreTab(navController: NavHostController) {
    val viewModel = activityViewModel(CommunityViewModel::class)
    StoreTab(navController, viewModel)
}

/**
 * The store tab: the cloud store's apps and modules, searched by name. An app opens its detail with
 * its download; a module opens its `module_detail/{moduleId}` route.
 */
@Composable
fun StoreTab(navController: NavHostController, viewModel: CommunityViewModel) {
    val client = viewModel.cloudApiClient
    val query = remember { mutableStateOf("") }
    val apps = remember { mutableStateOf<List<AppStoreItem>>(emptyList()) }
    val modules = remember { mutableStateOf<List<CommunityItem>>(emptyList()) }
    val selected = remember { mutableStateOf<AppStoreItem?>(null) }
    LaunchedEffect(query.value) {
        val search = query.value.ifBlank { null }
        apps.value = (client.fetchItems(1, 20, search) as? AuthSuccess)?.value ?: emptyList()
        modules.value = (client.fetchModule(1, search) as? AuthSuccess)?.value ?: emptyList()
    }
    val app = selected.value
    if (app != null) {
        StoreAppDetail(app, client) { selected.value = null }
        return
    }
    Column {
        Text(Strings.tabStore, Modifier.padding(16.dp))
        OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text(Strings.communitySearch) })
        if (apps.value.isEmpty() && modules.value.isEmpty()) Text(Strings.storeEmpty, Modifier.padding(16.dp))
        for (item in apps.value) {
            Text("${item.icon ?: ""} ${item.name} · ${item.authorName}", Modifier.fillMaxWidth().clickable { selected.value = item }.padding(16.dp))
        }
        Text(Strings.communityModules, Modifier.padding(16.dp))
        for (module in modules.value) {
            Text("${module.icon ?: ""} ${module.name} · ${module.authorName}", Modifier.fillMaxWidth().clickable { navController.navigate("module_detail/${module.id}") }.padding(16.dp))
        }
        Text(Strings.extensionModulesTab, Modifier.fillMaxWidth().clickable(onClick = NavAction2(navController, 17)).padding(16.dp))
        Text(Strings.aiModuleDeveloper, Modifier.fillMaxWidth().clickable(onClick = NavAction(navController, 17)).padding(16.dp))
    }
}

/** A store app's detail; its download counts on the cloud and hands the APK link to the system. */
@Composable
private fun StoreAppDetail(app: AppStoreItem, client: CloudApiClient, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        Text("${app.icon ?: ""} ${app.name}")
        app.description?.let { Text(it) }
        Text(app.authorName)
        AppStoreScreens.InfoLabel(0, 0L, currentComposer, app.versionName, Strings.versionName, Modifier, Icons.Filled.Info)
        AppStoreScreens.InfoLabel(0, 0L, currentComposer, app.downloads.toString(), Strings.storeDownloads, Modifier, Icons.Filled.Info)
        AppStoreScreens.InfoLabel(0, 0L, currentComposer, "${app.rating} (${app.ratingCount})", Strings.storeReviews, Modifier, Icons.Filled.Info)
        // The first commit's screenshot row: ValueSetter kind 4 lists the held item's screenshots as ScreenshotThumbnails.
        val held = remember(app) { mutableStateOf<Any?>(app) }
        @Suppress("UNCHECKED_CAST")
        LazyRow(content = ValueSetter(held, 4) as LazyListScope.() -> Unit)
        Button(onClick = {
            scope.launch {
                val links = CloudApiCall(app.id, client).downloadStoreApp()
                val url = links.getOrNull()?.let { it["apk_url_github"] ?: it["apk_url_gitee"] }
                if (url != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                else Toast.makeText(context, links.exceptionOrNull()?.message ?: Strings.storeEmpty, Toast.LENGTH_SHORT).show()
            }
        }) { Text(Strings.download) }
    }
}
