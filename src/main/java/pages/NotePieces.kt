package pages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ModuleUiConfig
import com.brimevo.core.extension.ModuleUiType
import com.brimevo.core.extension.SidebarPosition
import com.brimevo.core.extension.ToolbarOrientation
import com.brimevo.core.extension.UiPosition
import com.brimevo.core.i18n.Strings
import data.ContentRecord
import data.ContentRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Pieces of `app.ui.compose3.ComposeContentLambda`: the note card's actions and slots (kind 5), the content update
// (kinds 4 and 6) and the module UI settings' confirm (the default kind).

/** A note card's action (its buttons and menu items): runs [action]. */
open class NoteAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/** The note card's second button's action. */
class NoteSecondaryAction(action: () -> Unit) : NoteAction(action)

/** The note card's slot contents: its two buttons' labels and the menu icon. */
object NoteCardComposables {
    @JvmField val primaryButtonContent: Function3<Any?, Composer, Int, Unit> = { _, _, _ -> Text(Strings.btnEdit) }
    @JvmField val secondaryButtonContent: Function3<Any?, Composer, Int, Unit> = { _, _, _ -> Text(Strings.share) }
    @JvmField val menuIconContent: (Composer, Int) -> Unit = { _, _ -> Icon(Icons.Filled.MoreVert, contentDescription = Strings.more) }
}

/** A menu state's open (kind 24) and close (kind 25). */
class StateSetterLambda(private val state: a1.g1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 24
    }
}

/**
 * Saves an edited record's new text and images through the repository: the busy state is on meanwhile, the saved
 * record goes into [recordState], the edit closes, and a failure's message goes into the error state. Kind 0 and 1
 * (the two editors that start it) do the same.
 */
@Suppress("UNUSED_PARAMETER")
class UpdateContentTask(
    private val recordState: a1.g1_2,
    private val repository: ContentRepository,
    private val record: ContentRecord,
    private val newContent: String,
    private val newImages: List<*>,
    private val busyState: a1.g1_2,
    private val editingState: a1.g1_2,
    private val errorState: a1.g1_2,
    private val doneState: a1.g1_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        busyState.value = true
        errorState.value = null
        try {
            recordState.value = repository.update(record.copy(content = newContent, images = newImages.toList()))
            editingState.value = false
            doneState.value = true
        } catch (e: Exception) {
            errorState.value = e.message
        } finally {
            busyState.value = false
        }
    }
}

/** The module UI settings' confirm: the first commit's [app.ui6.ModuleUiSetupLambda] (the five choices into the config, then [onDismiss]). */
@Suppress("UNCHECKED_CAST")
class ModuleConfigContent(
    private val onConfigChange: (ModuleUiConfig) -> Unit,
    private val config: ModuleUiConfig?,
    private val onDismiss: () -> Unit,
    private val uiTypeState: a1.g1_2,
    private val positionState: a1.g1_2,
    private val keepScreenOnState: a1.g1_2,
    private val orientationState: a1.g1_2,
    private val sidebarState: a1.g1_2,
) : () -> Unit {
    override fun invoke() = app.ui6.ModuleUiSetupLambda(
        onConfigChange, config ?: ModuleUiConfig(), onDismiss, uiTypeState as MutableState<ModuleUiType>,
        positionState as MutableState<UiPosition>, keepScreenOnState as MutableState<Boolean>,
        orientationState as MutableState<ToolbarOrientation>, sidebarState as MutableState<SidebarPosition>,
    ).invoke()
}

/** The module UI settings' confirm button label. */
object ModuleComposables {
    @JvmField val formContent: Function3<Any?, Composer, Int, Unit> = { _, _, _ -> Text(Strings.confirm) }
}
