package app.ui6

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.project.ProjectStore
import app.ui.compose3.CardText
import app.zc.EditorFile
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The detail screens' action row (like, comment, favourite, share buttons). */
object DetailActionRow {
    /** The row's button names, in order (guess: read only as a marker by the compiled caller). */
    @JvmField val actions = listOf(Strings.details, Strings.share)

    /** One button: [icon] ([selectedIcon] while [selected]) tinted [color], with [count] beside it when given. */
    @JvmStatic
    fun ActionButton(icon: ImageVector, selectedIcon: ImageVector?, count: Int?, selected: Boolean, color: Long,
                     onClick: () -> Unit, composer: Composer?, changed: Int) {
        Row {
            IconToggleButton(checked = selected, onCheckedChange = { onClick() }) {
                Icon(if (selected && selectedIcon != null) selectedIcon else icon, contentDescription = null,
                    tint = Color(color.toULong()))
            }
            if (count != null) Text(count.toString())
        }
    }
}

/**
 * The detail screens' third action-row buttons: their icons are the share icons (Outlined/Filled Share, as the
 * community post menu's share row), while the first commit names them comment clicks; they capture nothing (no item,
 * no context, no dialog flag), so nothing runs.
 */
object DetailClickActions {
    @JvmField val appCommentClick: () -> Unit = {}
    @JvmField val moduleCommentClick: () -> Unit = {}
}

/** The module detail's flag setters: the same setter as [FlagSetter]. */
typealias ModuleFlagSetter = FlagSetter

/** An app menu entry that runs another action: closes the menu ([state]) and runs [action] (kinds 11-13). */
@Suppress("UNCHECKED_CAST")
class MenuItemCall(private val kind: Int, private val action: Any?, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
        (action as () -> Unit)()
    }
}

/** An icon slot: [icon] drawn untinted. */
class IconSlot(private val icon: ImageVector) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = Icon(icon, contentDescription = null)
}

/**
 * The app card's menu labels and icons (HardeningScreenContent kind 6, in its order): edit (a web app), run then edit
 * (other apps), shortcut, build APK, share APK, template export, move to category, delete.
 */
object AppMenuItems {
    @JvmField val mainItemText = CardText { Strings.editApp }
    @JvmField val mainItemIcon = IconSlot(s1.b_2.p())
    @JvmField val contentItemText = CardText { Strings.run }
    @JvmField val contentItemIcon = IconSlot(s1.b_2.q())
    @JvmField val nonWebMainItemText = CardText { Strings.editApp }
    @JvmField val nonWebMainItemIcon = IconSlot(s1.b_2.r())
    @JvmField val menuActionText = CardText { Strings.btnShortcut }
    @JvmField val menuActionIcon = IconSlot(s1.b_2.s())
    @JvmField val optionItemText = CardText { Strings.oneClickBuildApk }
    @JvmField val optionItemIcon = IconSlot(s1.b_2.t())
    @JvmField val handlerItemText = CardText { Strings.shareApkFeature }
    @JvmField val handlerItemIcon = IconSlot(s1.b_2.w())
    @JvmField val otherMenuActionText = CardText { Strings.projectTemplateExport }
    @JvmField val otherMenuActionIcon = IconSlot(s1.b_2.y())
    @JvmField val extraItemText = CardText { Strings.moveToCategory }
    @JvmField val extraItemIcon = IconSlot(s1.b_2.z())
    @JvmField val lastItemText = CardText { Strings.delete }
    @JvmField val lastItemIcon = IconSlot(s1.b_2.m())
}

/** The ad-block screen's busy overlay: a progress indicator. */
object AdBlockSingletons {
    @JvmField val overlayContent: Function3<Any?, Any?, Any?, Unit> = object : Function3<Any?, Any?, Any?, Unit> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?) = androidx.compose.material3.CircularProgressIndicator()
    }
}

/** The editor's cancel: the edited file's saved text stays, editing ends. */
@Suppress("UNCHECKED_CAST")
class EditorDismissAction(private val fileState: MutableState<*>, private val savedContent: MutableState<*>,
                          private val editing: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (editing as MutableState<Boolean>).value = false
    }
}

/**
 * The editor's save: writes the edited text to the open file's path (off the main thread), then it becomes the saved
 * content and editing ends. [store], [stateX] and [stateY] are not read (guess).
 */
@Suppress("UNCHECKED_CAST")
class EditorSaveAction(
    private val editing: MutableState<*>, private val scope: CoroutineScope, private val store: ProjectStore,
    private val context: android.content.Context, private val fileState: MutableState<*>, private val stateX: MutableState<*>,
    private val editedText: MutableState<*>, private val savedContent: MutableState<*>, private val stateY: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        val file = fileState.value as EditorFile? ?: return
        val text = editedText.value as String? ?: ""
        scope.launch {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { java.io.File(file.path).writeText(text) }
            (savedContent as MutableState<String?>).value = text
            (editing as MutableState<Boolean>).value = false
        }
    }
}

/** The editor's close: no file is open any more. */
@Suppress("UNCHECKED_CAST")
class EditorCloseAction(private val fileState: MutableState<*>, private val context: android.content.Context,
                        private val scope: CoroutineScope, private val settingsState: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (fileState as MutableState<EditorFile?>).value = null
    }
}

/**
 * A detail screen's request (kind else of the content): guess, no request call for it is in the API client, so it
 * closes the dialog ([stateMain]) it was sent from.
 */
@Suppress("UNCHECKED_CAST")
class ActionRequestCoroutine(
    private val repository: Any?, private val firstValue: Int, private val secondValue: Int, private val action: String,
    private val scope: CoroutineScope, private val stateMain: MutableState<*>, private val stateA: MutableState<*>,
    private val stateB: MutableState<*>, private val stateC: MutableState<*>, private val firstCount: a1.d1_2,
    private val secondCount: a1.d1_2, private val thirdCount: a1.d1_2, private val stateE: MutableState<*>,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        (stateMain as MutableState<Boolean>).value = false
    }
}
