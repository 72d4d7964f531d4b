package app.ui.compose3

import androidx.compose.runtime.MutableState
import app.ui6.ConfigChangeHandler
import com.brimevo.data.model.AutoStartConfig

/** The auto-start editor's apply step. */
object ComposeHelpers {
    /**
     * Hands the auto-start settings on to [onChange] (the edit state's auto-start config, ConfigChangeHandler 28).
     * The model holds no settings of its own, so the editor's states are not copied into it.
     */
    @JvmStatic
    fun emitAutoStartConfig(
        onChange: ConfigChangeHandler, first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>,
        selectedIds: MutableState<List<Int>>
    ) = onChange(AutoStartConfig())
}
