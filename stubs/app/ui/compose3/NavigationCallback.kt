// Stand-in for a Jetpack Compose ui cancellation handler under an invented name (app.ui.compose3.NavigationCallback,
// kind 9): when a text input session's wait is cancelled, the session open on the host's service is disposed.
package app.ui.compose3

import app.compose.android.InputSessionScope
import app.compose.android.TextInputHost

class NavigationCallback(@Suppress("unused") private val kind: Int, @Suppress("unused") private val scope: InputSessionScope,
                         private val host: TextInputHost) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        host.inputService.currentSession.get()?.dispose()
    }
}
