package app.ui.compose3

import androidx.compose.runtime.MutableState
import app.ui6.ConfigChangeHandler
import com.brimevo.data.model.AutoStartConfig

/** The auto-start editor's apply step. */
object ComposeHelpers {
    /**
     * Hands the auto-start settings the editor's states hold on to [onChange] (the edit state's auto-start config,
     * ConfigChangeHandler 28): boot start, scheduled start, its time and its days.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emitAutoStartConfig(
        onChange: ConfigChangeHandler, bootStart: MutableState<Any?>, scheduledStart: MutableState<Any?>,
        scheduledTime: MutableState<Any?>, selectedIds: MutableState<List<Int>>
    ) = onChange(
        AutoStartConfig(bootStart.value as Boolean, scheduledStart.value as Boolean, scheduledTime.value as String, selectedIds.value.sorted())
    )
}
