// Stand-in for Jetpack Compose ui's TextInputSession (minified z2): a session open on a text input service; dispose
// stops the platform's input and clears the service's session if it is still this one.
package z2

import app.compose.android.PlatformTextInputService
import app.compose.android.TextInputService

class TextInputSession(private val service: TextInputService, private val platformService: PlatformTextInputService) {
    fun dispose() {
        platformService.stopInput()
        service.currentSession.compareAndSet(this, null)
    }
}
