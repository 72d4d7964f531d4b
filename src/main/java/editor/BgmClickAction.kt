package editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp

/**
 * BgmPanelContent's gate button (mode 2): a tap hands the app to the callback it was given ([launcher]); the other
 * states are the panel's, kept for it. Guess: nothing else says what the tap does.
 */
@Suppress("unused")
class BgmClickAction(
    private val launcher: a0.a_2,
    private val alphaState: Any?,
    private val loadingState: Any?,
    private val playingState: Any?,
    private val titleState: Any?,
    private val scrollState: Any?,
    private val holderState: Any?,
    private val itemState: Any?,
    private val menuState: Any?,
    private val colorState: Any?,
    private val progressState: Any?,
    private val viewModel: bd.b0_2,
    private val app: WebApp,
    private val scope: kotlinx.coroutines.CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        launcher.invoke(app)
    }
}

/** The editor's fixed slots: the BGM gate button's label. */
object EditorComposableSingletons {
    @JvmField
    val buttonContent: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(Strings.bgmTitle) }
}
