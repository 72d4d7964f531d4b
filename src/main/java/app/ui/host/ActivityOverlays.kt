package app.ui.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.UpdateCheckDialog

/** The dialogs the main activity shows over every screen. */
object ActivityOverlays {
    /** The update check at start (its dialog shows when a newer version is out), when [state] asks for it. */
    @JvmStatic
    @Composable
    fun Overlays(state: OverlayState, composer: Composer?, changed: Int) {
        if (state.updateCheck) UpdateCheckDialog()
    }
}
