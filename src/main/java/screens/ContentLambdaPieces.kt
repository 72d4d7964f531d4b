package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import model.ModuleEntry

// Pieces of composables.ContentLambda (module list and editor, script editor, import dialog), written from their
// callers there; the labels are guesses from the names.

private fun slot(block: () -> Unit): Function2<Composer, Int, Unit> = { _, _ -> block() }

/** A back button running [onBack] (ContentLambda kind 23's navigation icon). */
class BackIconContent(private val onBack: Function0<*>, private val kind: Int, private val flags: Byte) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { onBack.invoke() }) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }
    }
}

/** The community bar's navigation icon: a back button running the back step (ContentLambda kind 28). */
class NavigationIconContent(private val onBack: navigation.CommunityNav, private val kind: Int) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }
    }
}

/** A module entry row's badge: kind 0 its id, kind 1 its tags (drawn only when it has some). */
class EntryBadgeContent(private val entry: ModuleEntry, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(if (kind == 1) entry.tags.joinToString(", ") else entry.id)
    }
}

/** A module entry row's button: hands the entry to its callback (index 0 the primary action, 1 the secondary). */
class EntryCallbackAction(private val callback: Function1<*, *>, private val entry: ModuleEntry, private val index: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(entry)
    }
}

/** The module entry row's button icons (guess: edit and delete). */
object EntryActionContents {
    @JvmField val primaryActionContent = slot { Icon(Icons.Filled.Edit, contentDescription = null) }
    @JvmField val secondaryActionContent = slot { Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }
}

/** One text field's value (ContentLambda kind 20's extension editor). */
class FieldState(initial: String = "") {
    var text by mutableStateOf(initial)
}

/** The user script editor's state (ContentLambda kind 19): the code being edited. */
class ScriptEditorState(initialCode: String = "") {
    var code by mutableStateOf(initialCode)
}

/** Runs an import of the entered text (ContentLambda kind 1's confirm, a0.q0_2 kind 3): its result, or null. */
fun interface ImportController {
    fun import(input: String): Any?
}

/** The submit button's label: a progress ring while loading (the state is true), else the confirm text. */
class LoadingLabelContent(private val loadingState: a1.g1_2, private val kind: Int) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        if (loadingState.value == true) CircularProgressIndicator() else Text(Strings.confirm)
    }
}

/** The module icon tile's content: the icon text (an emoji) (ContentLambda kind 21). */
class TextContent(private val text: String, private val kind: Int, private val flags: Byte) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text)
    }
}

/** The module editor fields' slots (ContentLambda kinds 21 and 22: the name, then the info section's version and author). */
object ModuleFieldContents {
    @JvmField val namePlaceholder = slot { Text(Strings.moduleNameRequired) }
    @JvmField val firstLabel = slot { Text(Strings.versionLabel) }
    @JvmField val firstPlaceholder = slot { Text("1.0.0") }
    @JvmField val firstLeadingIcon = slot { Icon(Icons.Filled.Info, contentDescription = null) }
    @JvmField val secondLabel = slot { Text(Strings.author) }
    @JvmField val secondPlaceholder = slot { Text(Strings.author) }
    @JvmField val secondLeadingIcon = slot { Icon(Icons.Filled.Person, contentDescription = null) }
}

/** The module editor's top bar title (ContentLambda kind 23). */
object TopBarTitles {
    @JvmField val title = slot { Text(Strings.editModule) }
}
