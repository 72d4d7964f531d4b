package app.ui.main

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.compose3.EmptyStateData
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

/** The home list's view-model callbacks: kind 16 selects a category (its id, null = all), 17 deletes one. */
class MainViewModelAction(private val model: MainViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            16 -> model.selectedCategoryId.value = arg as Long?
            else -> model.deleteCategory(arg as AppCategory)
        }
    }
}

/** Opens the category dialog for a new category (kind 10): no target, dialog shown. */
@Suppress("UNCHECKED_CAST")
class DialogStateAction(private val dialogState: MutableState<*>, private val targetState: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (targetState as MutableState<Any?>).value = null
        (dialogState as MutableState<Any?>).value = true
    }
}

/** Opens the category dialog on a category (kind 1): it becomes the target, dialog shown. */
@Suppress("UNCHECKED_CAST")
class DialogStateCallback(private val dialogState: MutableState<*>, private val targetState: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        (targetState as MutableState<Any?>).value = target
        (dialogState as MutableState<Any?>).value = true
    }
}

/** A click that turns a boolean state over (kind 16: the create button opens and closes its menu). */
@Suppress("UNCHECKED_CAST")
class MutableStateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = state.value != true
    }
}

/** The empty home list: the empty state's title and hint. */
@Composable
fun EmptyAppList(modifier: Modifier, data: EmptyStateData) {
    Column(modifier = modifier) {
        Text(data.title)
        Text(data.hint)
    }
}

/** The previews of the listed apps (kind 5, a produceState producer): app id to the screenshot already on disk. */
class MainScreenTask(private val appsState: State<*>, private val context: Context, private val kind: Int) :
    suspend (ProduceStateScope<Map<Long, String>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Map<Long, String>>) {
        val service = WebsiteScreenshotService(context)
        scope.value = (appsState.value as List<*>).filterIsInstance<WebApp>()
            .mapNotNull { app -> service.getScreenshotPath(app.id)?.let { app.id to it } }.toMap()
    }
}

/**
 * The home list's items (a lazy list's content): each app's name and URL, with its preview path when there is one; a
 * click hands the app to [onItemAction]. The other captured values are the item menus' and cards' (not read here).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AppListContent(
    private val appsState: State<*>, helper: Any?, scope: Any?, private val previewsState: State<*>, firstListState: Any?,
    secondListState: Any?, itemOptions: Any?, itemSettings: Any?, private val onItemAction: Function1<*, *>, healthRecords: Any?,
    imageLoader: Any?, screenshotService: Any?, private val captured: Map<Long, String>, requests: Any?, materialState: Any?,
    thirdListState: Any?, fourthListState: Any?, controller: Any?, context: Any?, fifthListState: Any?, sixthListState: Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val apps = (appsState.value as List<*>).filterIsInstance<WebApp>()
        val previews = previewsState.value as Map<*, *>
        scope.items(apps.size) { index ->
            val app = apps[index]
            Column(modifier = Modifier.clickable { (onItemAction as (Any?) -> Any?)(app) }) {
                Text(app.name)
                Text(app.url)
                (captured[app.id] ?: previews[app.id])?.let { Text(it.toString()) }
            }
        }
    }
}

/** The create button's content (kind 0): the plus icon (turned by the rotation) and 创建应用. */
class FabButtonContent(private val kind: Int, private val rotation: State<Float>, private val expanded: MutableState<*>) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Icon(Icons.Filled.Add, contentDescription = null)
        Text(Strings.createApp)
    }
}
