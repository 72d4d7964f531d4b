package screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A tag chip's tap: a [selected] tag is cleared; another is added while fewer than three are chosen, else the limit shows. */
class TagToggleAction(
    private val selected: Boolean,
    private val tag: String,
    private val scope: CoroutineScope,
    private val tagsState: MutableState<Set<String>>,
    private val hostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        when {
            selected -> tagsState.value = tagsState.value - tag
            tagsState.value.size < 3 -> tagsState.value = tagsState.value + tag
            else -> scope.launch { hostState.showSnackbar(Strings.communityTagMaxLimit) }
        }
    }
}
