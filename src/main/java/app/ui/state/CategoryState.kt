package app.ui.state

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.FloatingWindowConfig

/** Deletes a category (the category card's confirmed delete). */
typealias CategoryActions = (AppCategory) -> Unit

/** Whether a category card's menu is open. */
typealias CategoryMenuState = MutableState<Boolean>

/** Moves an app to a category id (null: no category). */
typealias CategoryPickerState = (Long?) -> Unit

/** Takes the changed floating-window config. */
typealias FloatingWindowActions = (FloatingWindowConfig) -> Unit
