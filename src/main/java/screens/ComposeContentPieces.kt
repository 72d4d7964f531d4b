package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.runContent
import app.community.ComposableLambdas
import cloud.AppOwner
import cloud.AppRelease
import cloud.CloudApp
import cloud.CloudProject
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ModelCapability
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlin.jvm.internal.Lambda
import state.ProjectUiState
import state.ScreenCallbacks
import state.ScreenState

/** The splash preview's clear, the splash switch's change and the media pick (`compose.ComposeContent` 22, 23). */
typealias SplashClearAction = Function0<Unit>
typealias SplashChangeAction = Function1<Any?, Unit>
typealias SplashPickAction = Function0<Unit>

/** A model capability chip's label: its name (kind 0). */
class CapabilityLabel(private val capability: ModelCapability, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(capability.name)
    }
}

/** A list state's edit: the value as the state's value (kinds 6 the text, 7 the expanded flag). */
class StateSetter(private val state: a1.g1_2, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** A click that turns a boolean state over (kind 4: the app card's edit mode). */
class StateToggle(private val state: a1.g1_2?, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        state?.let { it.value = it.value != true }
    }
}

/** The share-name dialog's confirm: the callback gets the entered name and the extra state's value. */
@Suppress("UNCHECKED_CAST")
class ConfirmAction(private val onConfirm: Function2<*, *, *>?, private val nameState: a1.g1_2, private val extraState: a1.g1_2?) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (onConfirm as ((Any?, Any?) -> Any?)?)?.invoke(nameState.value, extraState?.value)
    }
}

/** The search field's trailing slot: a clear button while there is text (kind 10). */
class TrailingContent(private val textState: a1.g1_2, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((textState.value as String?).isNullOrEmpty()) return
        IconButton(onClick = { textState.value = "" }) { Icon(Icons.Filled.Close, contentDescription = Strings.clear) }
    }
}

/** A top bar's navigation slot: the back arrow (kind 6; the screen state is passed on, not read). */
class TopBarIcon(private val state: ScreenState?, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back)
    }
}

/** A top bar's actions slot: the more button, which opens the menu state (kind 0). */
class TopBarActions(private val callbacks: ScreenCallbacks?, private val menuState: a1.g1_2?, private val kind: Int) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    private var onFirst: Function0<*>? = null
    private var onSecond: Function0<*>? = null

    /**
     * ContentLambda kind 25's overlay bar (two callbacks, then a state and a read-only state; guess, no file draws it):
     * a refresh button running the first callback and the more button running the second.
     */
    constructor(onFirst: Function0<*>, onSecond: Function0<*>, firstState: a1.g1_2, secondState: a1.x2_2) : this(null, firstState, 25) {
        this.onFirst = onFirst
        this.onSecond = onSecond
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 25) {
            IconButton(onClick = { onFirst?.invoke() }) { Icon(Icons.Filled.Refresh, contentDescription = Strings.refresh) }
            IconButton(onClick = { onSecond?.invoke() }) { Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
            return
        }
        IconButton(onClick = { menuState?.value = true }) { Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
    }
}

/**
 * A list of file names (kind 3, a lazy list's content): each name is a row; the selected one is marked; a click hands
 * the name to the callback.
 */
@Suppress("UNCHECKED_CAST")
class ItemListContent(private val items: ArrayList<*>?, private val selected: String?, private val onSelect: Function1<*, *>?, private val kind: Int) :
    Lambda<Unit>(1), (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val list = items ?: return
        scope.items(list.size) { index ->
            val name = list[index].toString()
            Text(if (name == selected) "✓ $name" else name, modifier = Modifier.clickable { (onSelect as ((Any?) -> Any?)?)?.invoke(name) })
        }
    }
}

private fun slot(block: () -> Unit): Function2<Composer, Int, Unit> = { _, _ -> block() }

object ChipSingletons {
    @JvmField val checkIcon = slot { Icon(Icons.Filled.Check, contentDescription = null) }
}

object CloudSingletons {
    @JvmField val actionLabel = slot { Text(Strings.confirm) }
}

object DetailSingletons {
    @JvmField val editIcon = slot { Icon(Icons.Filled.Edit, contentDescription = Strings.editApp) }
}

object DialogSingletons {
    @JvmField val cancelLabel = slot { Text(Strings.cancel) }
    // The list screen's two confirm dialogs (`app.ui6.PrivacyShieldsLambda` variant 2): clear all, remove one.
    @JvmField val firstDialogIcon = slot { Icon(Icons.Filled.Delete, contentDescription = null) }
    @JvmField val firstDialogTitle = slot { Text(Strings.clearAll) }
    @JvmField val firstDialogText = slot { Text(Strings.clearAll + "?") }
    @JvmField val secondDialogIcon = slot { Icon(Icons.Filled.Delete, contentDescription = null) }
    @JvmField val secondDialogTitle = slot { Text(Strings.delete) }
}

object RenameSingletons {
    @JvmField val confirmLabel = slot { Text(Strings.confirm) }
}

object SplashSingletons {
    @JvmField val overlayIcon = slot { Icon(Icons.Filled.Close, contentDescription = Strings.clearImage) }
}

object TopBarSingletons {
    @JvmField val title = slot { Text(Strings.editModule) }
}

/** The module screen's top bar (`compose.ComposeContent`'s default kind, restart form). */
object ModuleViews {
    @JvmStatic
    fun ModuleTopBar(state: ScreenState?, callbacks: ScreenCallbacks?, onBack: Function0<*>?, composer: Composer, changed: Int) {
        TopAppBar(
            title = { Text(Strings.editModule) },
            navigationIcon = { IconButton(onClick = { onBack?.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Strings.back) } },
        )
    }
}

/** The cloud console's app pages (`compose.ComposeContent` kinds 14-20, restart form). */
object CloudAppViews {
    /** The accent of the info card's title bar. */
    @JvmField val accentColors: List<Color> = listOf(Color(0xFF5C6BC0.toInt()), Color(0xFF26A69A.toInt()))

    /** The app's card: its info rows, with the edit click when it has an owner. */
    @JvmStatic
    fun AppDetailCard(app: CloudApp?, owner: AppOwner?, onEdit: Function0<*>?, composer: Composer, changed: Int) {
        if (app == null) return
        Card {
            InfoRow("应用 ID", "#" + app.id, composer, 6)
            InfoRow("版本", "v" + app.versionName, composer, 6)
            if (owner != null) TextButton(onClick = { onEdit?.invoke() }) { Text(Strings.editApp) }
        }
    }

    /** A label and its value in a row. */
    @JvmStatic
    fun InfoRow(label: String, value: String, composer: Composer, changed: Int) {
        Row {
            Text(label)
            Text(value)
        }
    }

    /** The project's content (nothing of the project state is read yet: a plain column). */
    @JvmStatic
    fun ProjectContent(viewModel: CloudViewModel?, state: ProjectUiState?, project: CloudProject?, composer: Composer, changed: Int) {
        Column {}
    }

    /** A release: its version, the click on it, and the given list content under it. */
    @JvmStatic
    fun ReleaseCard(release: AppRelease?, onClick: Function0<*>?, content: ItemListContent?, composer: Composer, changed: Int) {
        Card(modifier = Modifier.clickable { onClick?.invoke() }) {
            Text("v" + (release?.versionName ?: ""))
            if (content != null) androidx.compose.foundation.lazy.LazyColumn { content(this) }
        }
    }

    /** A titled section whose title row is clickable, with its content under it. */
    @JvmStatic
    fun SectionCard(title: String?, onClick: Function0<*>?, content: Function2<*, *, *>?, composer: Composer, changed: Int) {
        Card {
            Text(title ?: "", modifier = Modifier.clickable { onClick?.invoke() })
            runContent(content, composer)
        }
    }
}
