package app.ui.compose3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.brimevo.data.model.BgmConfig
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 2 forward the value and then write false. Kind 3 stores a TextFieldValue. Every other
 * kind stores a Boolean, so state's type depends on kind.
 */
class ConfigChangeHandler(val kind: Int, val state: MutableState<Any?>, val callback: ((Any?) -> Unit)?) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val config = value as BgmConfig
                // Kinds 0 to 3 require a callback, because a null one throws here. The callback
                // runs before state is cleared, so if it throws, state keeps its prior value.
                callback!!.invoke(config)
                state.value = false
                return
            }
            1 -> {
                val path = value as String
                callback!!.invoke(path)
                state.value = false
                return
            }
            2 -> {
                val path = value as String
                callback!!.invoke(path)
                state.value = false
                return
            }
            3 -> {
                // The whole TextFieldValue, selection included, goes into state first. The
                // callback receives only the text afterwards.
                val newValue = value as TextFieldValue
                state.value = newValue
                callback!!.invoke(newValue.text)
                return
            }
            4 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                // From kind 4 on, a null callback is allowed, and state still takes the new value.
                callback?.invoke(withMedia)
                return
            }
            5 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            6 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            7 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            8 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            9 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            10 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            11 -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
            else -> {
                val withMedia = value as Boolean
                state.value = withMedia
                callback?.invoke(withMedia)
                return
            }
        }
    }
}
