/*
 * Packs three tap handlers into one no-argument action. Each constructor sets the mode and maps
 * its arguments onto the shared slots flagState, tagOrAction, countOrTarget and storageKey. Mode 1
 * toggles a tag within a set capped at three entries. Mode 3 either raises a delete prompt or runs
 * a click. Modes 0 and 2 mark a state, may set a target and bump a counter, then run an action.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.compose3.stringNotify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class SelectionToggleAction private constructor(
    private val mode: Int,
    private val multiSelect: Boolean,
    private val flagState: MutableState<Any?>,
    private val tagOrAction: Any?,
    private val countOrTarget: Any?,
    private val storageKey: Any?,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * In mode 1, flagState holds the selected set, countOrTarget the scope used for the limit
     * notice, and storageKey the value passed to stringNotify.
     */
    constructor(
        multiSelect: Boolean,
        tag: String,
        scope: CoroutineScope,
        flagState: MutableState<Any?>,
        appInfo: x0.d8_2,
    ) : this(1, multiSelect, flagState, tag, scope, appInfo)

    constructor(
        multiSelect: Boolean,
        tag: String?,
        onItemClick: () -> Unit,
        showDeleteConfirm: MutableState<Any?>,
        selectedApp: MutableState<Any?>,
    ) : this(3, multiSelect, selectedApp, onItemClick, showDeleteConfirm, tag)

    /**
     * Callers pass 0 or 2 as the mode. With 1 or 3, the casts in invoke fail because these slots
     * hold a function and an int state.
     */
    constructor(
        isRunning: Boolean,
        action: () -> Unit,
        logsState: MutableState<Any?>,
        isTtsInstalled: MutableState<Any?>,
        view: MutableIntState,
        mode: Int,
    ) : this(mode, isRunning, logsState, action, isTtsInstalled, view)

    override fun invoke() {
        when (mode) {
            0 -> {
                val counter = storageKey as MutableIntState
                // The flag is set first and the action runs last, so the action sees the updated
                // state. When multiSelect is false, the target is also set true and the counter
                // grows by one, for example from 4 to 5.
                flagState.value = true
                if (!multiSelect) {
                    (countOrTarget as MutableState<Any?>).value = true
                    counter.value++
                }
                (tagOrAction as () -> Unit).invoke()
            }
            1 -> {
                val tag = tagOrAction as String
                val selected = multiSelect
                // A true multiSelect here means the tag is already selected, so it is removed.
                // Each change stores a new set object rather than changing the old one.
                if (selected) {
                    flagState.value = (flagState.value as Set<String>) - tag
                } else {
                    // At most three entries can be selected at once
                    if ((flagState.value as Set<String>).size < 3) {
                        flagState.value = (flagState.value as Set<String>) + tag
                    } else {
                        // At the cap, for example a set that already holds three tags, nothing is
                        // added and a notice is launched in the scope instead.
                        val coroutineScope = countOrTarget as CoroutineScope
                        coroutineScope.launch(
                            block = stringNotify(storageKey as x0.d8_2, 17),
                        )
                    }
                }
            }
            2 -> {
                val counter = storageKey as MutableIntState
                flagState.value = true
                if (!multiSelect) {
                    (countOrTarget as MutableState<Any?>).value = true
                    counter.value++
                }
                (tagOrAction as () -> Unit).invoke()
            }
            else -> {
                val tag = storageKey as String?
                val onItemClick = tagOrAction as () -> Unit
                val showDeleteConfirm = countOrTarget as MutableState<Any?>
                // The flag is cleared before branching. With multiSelect on and a tag present,
                // only the delete prompt is raised. A null tag or multiSelect off runs the click
                // instead.
                flagState.value = false
                if (!multiSelect || tag == null) {
                    onItemClick.invoke()
                } else {
                    showDeleteConfirm.value = true
                }
            }
        }
    }
}
