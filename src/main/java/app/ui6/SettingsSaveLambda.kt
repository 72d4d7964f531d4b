package app.ui6

import app.ai.agent.AppSettings
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.UpdateCheckLambda
import com.brimevo.util.UpdateInfo
import app.ui.AiCodingScreens

/**
 * One callable holds two actions, and kind picks which one runs. Kind 0 opens the selected
 * file's preview. Any other kind launches an update check.
 */
class SettingsSaveLambda private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    // Kind 0: the selected file and a message state; other kinds: the update found and the dialog flag.
    private val resultState: MutableState<*>,
    private val errorState: MutableState<*>
) : () -> Unit {
    /**
     * Only the parameter order sets the action: this overload sets kind 0 (preview), and the next one
     * sets kind 1 (update check).
     */
    constructor(resultState: MutableState<AppSettings?>, context: Context, scope: CoroutineScope, errorState: MutableState<String?>) : this(0, scope, context, resultState, errorState)
    constructor(scope: CoroutineScope, context: Context, updateInfoState: MutableState<UpdateInfo?>, showDialogState: MutableState<Boolean>) : this(1, scope, context, updateInfoState, showDialogState)

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val settings = this.resultState.value as AppSettings?
                // Nothing opens while no file is selected.
                if (settings != null) {
                    AiCodingScreens.onPreviewClick(this.context, this.scope, this.errorState, settings)
                }
            }
            else -> {
                this.scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    UpdateCheckLambda(context, resultState as MutableState<UpdateInfo?>, errorState as MutableState<Boolean>, 1)()
                }
            }
        }
    }
}
