package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CommunityItem
import app.navigation.ImportHandler
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Pieces of the app store screens, called in compiled form (composer and changed flags last or first). */
object AppStoreScreens {
    /** A small badge: the icon before the status text. */
    @Composable
    fun StatusBadge(
        icon: ImageVector, text: String, color: Long, fontSize: Long, lineHeight: Long, fontWeight: Any?,
        composer: Composer?, changed: Int, defaults: Int
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(14.dp))
            Text(text)
        }
    }

    /** One line of an app's details: icon, label, then its value. */
    @Composable
    fun InfoLabel(
        changed: Int, fontSize: Long, composer: Composer?, text: String, label: String, modifier: Modifier,
        icon: ImageVector
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp))
            Text(label)
            Text(text)
        }
    }

    /** A section's title above its list (InfoTextLambda kind 1). */
    @Composable
    fun SectionLabel(text: String, composer: Composer?, changed: Int) {
        Text(text, Modifier.padding(vertical = 8.dp), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
    }

    /** A category entry of a module list (ModuleListItemLambda variant 0): its name. */
    @Composable
    fun ModuleCategoryContent(entry: app.community2.ActionSource, target: app.community2.ActionTarget, composer: Composer?, changed: Int) {
        Text(entry.name, Modifier.padding(vertical = 8.dp), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
    }

    /** An extension entry of a module list (ModuleListItemLambda's other variants): its name. */
    @Composable
    fun ExtensionListScreen(entry: app.community2.ActionSource, target: app.community2.ActionTarget, composer: Composer?, changed: Int) {
        Text(entry.name, Modifier.padding(8.dp))
    }

    /** A console list's load error: the server's message (or none) and the retry button. */
    @Composable
    fun ErrorView(message: String?, onRetry: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier.padding(16.dp)) {
            if (message != null) Text(message)
            Button(onClick = onRetry) { Text(com.brimevo.core.i18n.Strings.retry) }
        }
    }
    /** A sheet's head: its title, the refresh button (a spinner while [refreshing]) and the [trailing] slot. */
    @Composable
    fun SheetHeader(title: String, refreshing: Boolean, onRefresh: () -> Unit, trailing: Any?, composer: Composer, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            androidx.compose.ui.node.runContent(trailing, composer)
            if (refreshing) androidx.compose.material3.CircularProgressIndicator(Modifier.size(20.dp))
            else androidx.compose.material3.TextButton(onClick = onRefresh) { Text(com.brimevo.core.i18n.Strings.refresh) }
        }
    }

    /** The author's figures: module count, average rating and installs under [installsLabel]. */
    @Composable
    fun StatsRow(moduleCount: Int, averageRating: Float, totalInstalls: Int, installsLabel: String, composer: Composer?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${com.brimevo.core.i18n.Strings.storeMyModules} $moduleCount", Modifier.weight(1f))
            Text("\u2605 ${"%.1f".format(averageRating)}", Modifier.weight(1f))
            Text("$installsLabel $totalInstalls", Modifier.weight(1f))
        }
    }

    /** A list's loading state: a spinner over [text]. */
    @Composable
    fun LoadingView(text: String, composer: Composer?, changed: Int) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            androidx.compose.material3.CircularProgressIndicator()
            Text(text)
        }
    }

    /** An empty list: [icon], [title] and [subtitle]; a tap runs [onAction]. */
    @Composable
    fun EmptyStateView(icon: ImageVector, title: String, subtitle: String, onAction: Function0<*>, composer: Composer?, changed: Int) {
        Column(Modifier.padding(16.dp).clickable { onAction() }, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, null, Modifier.size(48.dp))
            Text(title)
            Text(subtitle)
        }
    }

    /** A rating summary row (compiled form; its restart lambda is `ComposeParamsLambda`): the four values it is called with. */
    @Composable
    fun RatingSummaryRow(gridColumns: Int, aspectRatio: Float, titleRes: Int, subtitle: String, composer: Composer?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(aspectRatio.toString())
            Text(gridColumns.toString())
            Text(titleRes.toString())
            Text(subtitle)
        }
    }

    /** A review statistics row (compiled form; its restart lambda is `LabeledTextLambda`): its label, then its values. */
    @Composable
    fun ReviewStatsRow(label: String, title: Int, count: Float, message: Int, tint: Int, composer: Composer?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label)
            Text(count.toString())
            Text(title.toString())
            Text(message.toString())
        }
    }

    /**
     * Loads the store's extension modules matching [query] (all of them when null) on the view model's scope: [loading]
     * is raised meanwhile, the list goes to [items], a failure's message to [error] (`CloudSyncCoroutine`'s body).
     */
    @JvmStatic
    fun loadModules(viewModel: CloudViewModel, query: String?, items: MutableState<Any?>, loading: MutableState<Any?>, error: MutableState<Any?>) {
        viewModel.viewModelScope.launch {
            loading.value = true
            error.value = null
            when (val result = viewModel.repository.cloudApi.fetchModule(1, query)) {
                is AuthSuccess -> items.value = result.value
                is AuthError -> error.value = result.message
            }
            loading.value = false
        }
    }

    /** A store app's primary action: its GitHub download link into [release] (busy flag, error message, release). */
    @JvmStatic
    fun launchPrimaryAction(busy: MutableState<*>, message: MutableState<*>, release: MutableState<*>, scope: CoroutineScope, item: app.community2.AppStoreItem, client: app.community2.CloudApiClient) {
        scope.launch(block = StoreActionTask(client, item, busy, message, release, null, 0))
    }

    /** A store app's secondary action: its Gitee download link into [release]. */
    @JvmStatic
    fun launchSecondaryAction(busy: MutableState<*>, message: MutableState<*>, release: MutableState<*>, scope: CoroutineScope, item: app.community2.AppStoreItem, client: app.community2.CloudApiClient) {
        scope.launch(block = StoreActionTask(client, item, busy, message, release, null, 1))
    }

    /**
     * The module store's content (compiled form; its restart lambda is `CloudScreenContent`): the title, then the store's
     * modules, loaded once by `CloudSyncOnceCoroutine` unless [enabled] is off. [onAction] is kept for the caller's rows.
     */
    @Composable
    fun moduleStoreContent(viewModel: CloudViewModel, title: String, enabled: Boolean, onAction: ImportHandler, composer: Composer?, changed: Int) {
        val items = remember { mutableStateOf<Any?>(emptyList<CommunityItem>()) }
        val loading = remember { mutableStateOf<Any?>(false) }
        val error = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(title, block = CloudSyncOnceCoroutine(!enabled, viewModel, null, items as a1.g1_2, loading as a1.g1_2, error as a1.g1_2, null) as suspend CoroutineScope.() -> Unit)
        Column(Modifier.padding(16.dp)) {
            Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            (error.value as String?)?.let { Text(it) }
            for (item in items.value as List<*>) Text((item as CommunityItem).name)
        }
    }

    /** A loading line: the spinner, then what is loading (the app-management lists while they load). */
    @Composable
    fun CountryRow(text: String) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.CircularProgressIndicator(Modifier.size(16.dp))
            Text(text, Modifier.padding(start = 8.dp))
        }
    }

    /** The accent bar's gradient before a list's title (the plan pages' blue pair). */
    @JvmField val gradientColors: List<androidx.compose.ui.graphics.Color> =
        listOf(androidx.compose.ui.graphics.Color(0xFF42A5F5), androidx.compose.ui.graphics.Color(0xFF1E88E5))

    /** The holder's file-level list that compiled pieces read only to load the holder first; its entries are in no file. */
    @JvmField val items: List<Any?> = emptyList()

    /** The action target's current message (ComposeLambda2 kind 21), tapping it runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun ActionTargetCard(target: app.community2.ActionTarget, onClick: () -> Unit, composer: Composer, changed: Int) =
        Text(target.message.value ?: "", Modifier.clickable(onClick = onClick))

    /** One of the target's files (ComposeLambda2 kind 22): its path and a delete button that removes it there. */
    @Suppress("UNUSED_PARAMETER")
    fun RecordCard(record: app.community2.RecordInfo, target: app.community2.ActionTarget, composer: Composer, changed: Int) = Row {
        Text(record.path)
        androidx.compose.material3.IconButton(onClick = { target.remove(record.path) }) {
            Icon(androidx.compose.material.icons.Icons.Filled.Delete, contentDescription = com.brimevo.core.i18n.Strings.delete)
        }
    }
}
