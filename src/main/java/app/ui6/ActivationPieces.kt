package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppType

/** ActivationScreenLambda's toolbar actions (kinds 14 to 18): each flips the Boolean its state holds. */
class ScopeLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}

/**
 * ActivationScreenLambda's value changes: the two switches (kinds 19, 20: a Boolean) and the code input (21: the
 * typed text) store what they are given.
 */
class ListItemAction(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The app list's search field change (kind 17): the same store as the other value changes. */
typealias ValueChangeLambda = ListItemAction

/** The code formats the quick-generation chips offer (ActivationScreenLambda lists the same three). */
object ActivationDefaults {
    val options = listOf("numeric6", "standard", "uuid")
}

/** A quick-generation chip's content: its label. */
class FormatChipContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") selectedFormat: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") formatId: String,
    private val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text = label)
    }
}

/** The media type picker's options: 0 picks images, 1 videos; a change of type drops the picked file (its uri, address, size and type). */
class AppTypeToggle(
    private val appTypeState: MutableState<Any?>,
    private val pickedState: MutableState<Any?>,
    private val fileUriState: MutableState<Any?>,
    private val fileSizeState: MutableState<Any?>,
    private val mimeTypeState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val type = if (kind == 0) AppType.IMAGE else AppType.VIDEO
        if (appTypeState.value == type) return
        appTypeState.value = type
        listOf(pickedState, fileUriState, fileSizeState, mimeTypeState).forEach { it.value = null }
    }
}
