/*
 * Bundles three unrelated click actions behind one no-argument callback, chosen by which
 * constructor built it: set one lyric line's start time, open a dialog for a script, or clear a
 * loading flag and report a post. Each constructor stores its arguments in the same loosely typed
 * fields, and invoke casts them back according to action, so each field means something different
 * per action.
 */
package app.ui.compose3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.community2.reportPost
import com.brimevo.data.model.UserScript
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UserScriptActions : () -> Unit {
    /**
     * Set only by a constructor: 0 lyric edit, 1 script dialog, 2 report; invoke treats any value
     * other than 0 or 1 like 2.
     */
    private var action: Int
    private var index: Int
    private var target: Any?
    private var state: MutableState<*>
    private var extra: Any?
    private var owner: Any?

    constructor(index: Int, line: EditableLrcLine, lines: MutableState<List<EditableLrcLine>>, time: MutableLongState, ignoring: MutableState<Boolean>) {
        action = 0
        this.index = index
        this.target = line
        this.state = lines
        this.extra = time
        this.owner = ignoring
    }

    constructor(script: UserScript?, index: Int, scriptState: MutableState<UserScript?>, request: MutableIntState, showDialog: MutableState<Boolean>) {
        action = 1
        this.target = script
        this.index = index
        this.state = scriptState
        this.extra = request
        this.owner = showDialog
    }

    constructor(scope: CoroutineScope, loading: MutableState<Boolean>, client: CloudApiClient, index: Int, appInfo: x0.d8_2) {
        action = 2
        this.target = scope
        this.state = loading
        this.owner = client
        this.index = index
        this.extra = appInfo
    }

    override fun invoke() {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val currentLines = (state as MutableState<List<EditableLrcLine>>).value
                // Copying into a new list and assigning it gives the state a new value instead of
                // mutating the old one; index must be inside the list, or the set throws.
                val mutableLines = currentLines.toMutableList()
                val currentLine = target as EditableLrcLine
                // Only startTimeMs changes, taken from time's value at click, not at construction.
                mutableLines[index] = currentLine.copy(startTimeMs = (extra as MutableLongState).longValue)
                (state as MutableState<List<EditableLrcLine>>).value = mutableLines
                setTrue(owner as MutableState<Boolean>)
            }
            1 -> {
                (state as MutableState<UserScript?>).value = (target as UserScript?)
                (extra as MutableIntState).intValue = index
                (owner as MutableState<Boolean>).value = true
            }
            else -> {
                (state as MutableState<Boolean>).value = false
                (target as CoroutineScope).launch {
                    (owner as CloudApiClient).reportPost(index, extra as x0.d8_2)
                }
            }
        }
    }
}
