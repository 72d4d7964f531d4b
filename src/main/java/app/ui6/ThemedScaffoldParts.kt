package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** `ThemedScaffoldLambda`'s unused singleton slot: an empty content. */
object ScaffoldSingletons {
    @JvmField
    val content = i1.c_2({ _: Composer, _: Int -> }, false, 1)

    /** `ScaffoldContent` kind 0's icon button content: the back arrow. */
    @JvmField
    val iconContent = i1.c_2({ _: Composer, _: Int -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }, false, 1)

    /** `ScaffoldContent` kind 1's top bar title: the settings label (guess; no caller names the screen). */
    @JvmField
    val titleContent = i1.c_2({ _: Composer, _: Int -> Text(com.brimevo.core.i18n.Strings.settings) }, false, 1)
}

/** `ThemedScaffoldLambda`'s title slot: the item of the pager's current page as text (guess). */
class TitleSlotLambda(val items: List<*>, val pager: j0.b0_2, val scope: CoroutineScope, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(items.getOrNull(pager.currentPage)?.toString() ?: "")
    }
}

/**
 * `ThemedScaffoldLambda`'s actions slot: a search button that turns [titleState] on (which makes the lambda show its
 * full-width content); the other states are passed on and not read here (guess).
 */
class ActionsSlotLambda(
    val titleState: MutableState<*>, val stateD: MutableState<*>, val columns: Int, val theme: j0.b0_2, val rows: Int,
    val flagState: MutableState<*>, val stateF: MutableState<*>, val stateG: MutableState<*>, val stateH: MutableState<*>,
    val stateI: MutableState<*>,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        IconButton(onClick = { (titleState as MutableState<Any?>).value = true }) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }
}
