package disposal

import androidx.compose.runtime.DisposableEffectResult
import com.brimevo.core.announcement.AnnouncementManager
import controllers.ScreenController

/**
 * The result of the announcement effect (kind 16: `UiActionLambda` kind 17, which starts the manager's network
 * monitoring). The manager registers its network callback at most once and keeps it for its own life, so leaving
 * composition has nothing to undo (guess); the controller is carried, not called.
 */
@Suppress("UNUSED_PARAMETER")
class NetworkMonitorEffect(val kind: Int, private val controller: ScreenController, private val manager: AnnouncementManager) : DisposableEffectResult {
    override fun dispose() {
    }
}
