// Stand-ins for Jetpack Compose ui's Android platform pieces under invented names (app.compose.android):
// AnimationPolicy = InfiniteAnimationPolicy's context key; ViewCompositions.compositionContext(view) = the composition
// context a view keeps under its tag; WindowInfo = the window's focus flag; the text input path: TextInputHost (a
// text input modifier's host) holds its TextInputService, which holds the platform input service (start/stop input)
// and the session open on it; InputSessionScope = the scope a session runs in.
package app.compose.android

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

object AnimationPolicy {
    val key: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object ViewCompositions {
    @JvmStatic
    fun compositionContext(view: View): Any? = view.getTag(m1.ComposeIds.androidx_compose_ui_view_composition_context)
}

class WindowInfo {
    var isWindowFocused: Boolean = false
}

interface PlatformTextInputService {
    fun startInput()
    fun stopInput()
}

class TextInputService(val platformService: PlatformTextInputService) {
    val currentSession = AtomicReference<z2.TextInputSession?>(null)
}

class TextInputHost(val inputService: TextInputService)

class InputSessionScope
