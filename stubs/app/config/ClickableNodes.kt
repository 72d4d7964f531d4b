// Stand-in for Jetpack Compose foundation's clickable modifier nodes, under the names the decompiled callbacks give
// them: WebViewState = AbstractClickableNode (enabled, interaction source, click handler), PressableState =
// ClickableNode, ParticleProperty = CombinedClickableNode (adds the long-click handler); EditStateUpdaterBody = the
// press handling a node runs in a coroutine scope: it emits a press to the source, waits for the release, then
// emits the release (or a cancel when the press was not released); EditorState = the default indication node.
package app.config

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

abstract class WebViewState(
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: MutableInteractionSource?,
    @JvmField var onClick: () -> Unit,
)

class PressableState(enabled: Boolean, interactionSource: MutableInteractionSource?, onClick: () -> Unit) :
    WebViewState(enabled, interactionSource, onClick)

class ParticleProperty(
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
    @JvmField var onLongClick: (() -> Unit)?,
) : WebViewState(enabled, interactionSource, onClick)

class EditStateUpdaterBody(
    private val pressScope: androidx.compose.foundation.gestures.PressGestureScope,
    private val offset: Long,
    private val source: MutableInteractionSource,
    private val node: WebViewState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = f0.n_2(offset)
        source.emit(press)
        val released = pressScope.tryAwaitRelease()
        source.emit(if (released) f0.o_2(press) else f0.m_2(press))
    }
}

/** The default indication's node (pressed, hovered, focused as the decompiled collector names them), redrawn on change. */
class EditorState {
    @JvmField var isUpdating: Boolean = false
    @JvmField var isChecking: Boolean = false
    @JvmField var showUpdatePrompt: Boolean = false
}
