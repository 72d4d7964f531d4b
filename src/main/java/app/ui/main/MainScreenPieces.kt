package app.ui.main

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import com.brimevo.core.i18n.Strings
import app.ui6.AppImageState
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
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
class DialogStateAction(private val targetState: MutableState<*>, private val dialogState: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (targetState as MutableState<Any?>).value = null
        (dialogState as MutableState<Any?>).value = true
    }
}

/** Opens the category dialog on a category (kind 1): it becomes the target, dialog shown. */
@Suppress("UNCHECKED_CAST")
class DialogStateCallback(private val targetState: MutableState<*>, private val dialogState: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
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

/**
 * The previews of the listed apps (kind 5, a produceState producer): app id to how its card shows it, a web app by its
 * site's screenshot (its URL the tag), any other app by its icon.
 */
class MainScreenTask(private val appsState: State<*>, private val context: Context, private val kind: Int) :
    suspend (ProduceStateScope<Map<Long, AppImageState>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Map<Long, AppImageState>>) {
        scope.value = (appsState.value as List<*>).filterIsInstance<WebApp>().associate { app ->
            val web = app.appType == AppType.WEB && app.url.isNotBlank()
            app.id to AppImageState(if (web) 0 else 1, if (web) app.url else null, app.iconPath)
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
