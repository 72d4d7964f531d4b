/*
 * Serves as a single-argument selection callback in one of two modes, chosen only by which
 * constructor builds it. In mode 0 the argument must be a BgmItem, or the cast throws
 * ClassCastException, and the shared scope then launches a PlaybackCoroutine built from the
 * context, the state and 2. In the other mode the argument is cast to FileInfo and goes to
 * AiCodingScreens.onPreviewClick with the same context, scope and state.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.agent.CodingType
import app.ai.agent.AppSettings as FileInfo
import app.ui.AiCodingScreens
import app.ui.compose3.PlaybackCoroutine
import com.brimevo.data.model.BgmItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class BgmSelectCallback private constructor(
    val mode: Int,
    val state: MutableState<CodingType>,
    val context: Context,
    val scope: CoroutineScope
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Putting the state first selects mode 1, the file-preview path.
     */
    constructor(state: MutableState<CodingType>, context: Context, scope: CoroutineScope) : this(1, state, context, scope)

    /**
     * Putting the scope first selects mode 0, the music path. The two constructors differ only in
     * parameter order.
     */
    constructor(scope: CoroutineScope, context: Context, state: MutableState<CodingType>) : this(0, state, context, scope)

    // Mode 0 handles a selected background music item, any other mode a selected file.
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as BgmItem
                scope.launch(block = PlaybackCoroutine(context, state, 2))
            }
            else -> {
                val fileInfo = p1 as FileInfo
                // The state is read when the callback runs, so a selection opens a preview only
                // while the current CodingType has showHtmlActions set. Otherwise it is ignored.
                if (state.value.showHtmlActions) {
                    AiCodingScreens.onPreviewClick(context, scope, state, fileInfo)
                }
            }
        }
    }
}
