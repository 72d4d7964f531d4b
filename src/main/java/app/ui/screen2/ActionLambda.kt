/*
 * Runs one of three updates when invoked, chosen by a mode that each public constructor fixes,
 * with its arguments kept in the same owner, source, target and index slots. Mode 0 removes the
 * rule at index from a session config and hands the copy to a change callback. Mode 1 sets an
 * announcement's template type from the enum entry at index, passes the new state on and then
 * clears a dialog flag. Mode 2 reads the visible window frame and any recorded anchor coordinates,
 * and writes a value derived from them and index into an int state.
 */
package app.ui.screen2

import app.ai.agent.SessionConfig
import app.ui6.ActionCallbacks as AnnouncementUpdater
import app.community3.EditState as ConfigState
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

/**
 * Slot types differ per mode, so invoke casts them back; each public constructor pairs its
 * argument order with the matching mode.
 */
class ActionLambda private constructor(
    private val owner: Any,
    private val source: Any,
    private val target: Any,
    private val index: Int,
    private val mode: Int,
) : Function0<Unit> {

    constructor(view: View, index: Int, anchorCoordinates: androidx.compose.runtime.MutableState<*>, result: a1.d1_2) :
        this(view, anchorCoordinates, result, index, 2)

    constructor(onUpdate: AnnouncementUpdater, state: ConfigState, index: Int, dialogVisible: androidx.compose.runtime.MutableState<*>) :
        this(onUpdate, state, dialogVisible, index, 1)

    constructor(config: SessionConfig, defaultRules: List<*>, onChange: Function1<SessionConfig, Unit>, index: Int) :
        this(config, defaultRules, onChange, index, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val config = owner as SessionConfig
                // With no own rules yet, the removal starts from the given default list
                val newRules = if (config.rules.isEmpty()) {
                    val list = (source as List<String>).toMutableList()
                    // Throws IndexOutOfBoundsException when index is outside the list; with
                    // defaults [a, b, c] and index 1 the config gets [a, c].
                    list.removeAt(index)
                    list
                } else {
                    val list = config.rules.toMutableList()
                    list.removeAt(index)
                    list
                }
                val updated = config.copy(rules = newRules)
                (target as Function1<SessionConfig, Unit>).invoke(updated)
            }
            1 -> {
                val state = target as androidx.compose.runtime.MutableState<Boolean>
                val ctx = owner as AnnouncementUpdater
                // Index is the position of the template type in its enum.
                val newState = (source as ConfigState).announcement.copy(
                    templateType = com.brimevo.data.model.AnnouncementTemplateType.entries[index]
                )
                ctx.invoke(newState)
                // The dialog flag is cleared only after the update callback returns.
                state.value = false
            }
            else -> {
                val stateHolder = target as a1.d1_2
                val rootView = (owner as View).rootView
                val visibleFrame = Rect()
                rootView.getWindowVisibleDisplayFrame(visibleFrame)
                val windowBounds = t1.s0.E(visibleFrame)
                val coordinates = (source as androidx.compose.runtime.MutableState<*>).value as i2.r?
                val anchorBounds = if (coordinates == null) {
                    s1.f_2.e
                } else {
                    s1.g_2.a(coordinates.b(0L), g7.a_2.e1(coordinates.r()))
                }
                // Derives the new value from the visible window frame and the anchor's window bounds
                val newValue = x0.l2_2.c(index, windowBounds, anchorBounds)
                (stateHolder as ParcelableSnapshotMutableIntState).e(newValue)
            }
        }
    }
}
