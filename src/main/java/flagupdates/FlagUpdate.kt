package flagupdates

import app.community3.EditState

/** Sets the editor's switch that [field] names (6 to 20, as `app.ui6.ConfigChangeHandler` passes them). */
class FlagUpdate(val value: Boolean, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState {
        val web = state.webViewConfig
        val splash = state.splashConfig
        return when (field) {
            6 -> state.copy(adBlockEnabled = value)
            7 -> state.copy(webViewConfig = web.copy(disableShields = value))
            8 -> state.copy(extensionModulesEnabled = value)
            9 -> state.copy(webViewConfig = web.copy(hideToolbar = value))
            10 -> state.copy(webViewConfig = web.copy(showStatusBarInFullscreen = value))
            11 -> state.copy(webViewConfig = web.copy(showNavigationBarInFullscreen = value))
            12 -> state.copy(webViewConfig = web.copy(showToolbarInFullscreen = value))
            13 -> state.copy(webViewConfig = web.copy(landscapeMode = value))
            14 -> state.copy(webViewConfig = web.copy(keepScreenOn = value))
            15 -> state.copy(splashEnabled = value)
            16 -> state.copy(splashConfig = splash.copy(clickToSkip = value))
            17 -> state.copy(splashConfig = splash.copy(fillScreen = value))
            18 -> state.copy(splashConfig = splash.copy(enableAudio = value))
            19 -> state.copy(bgmEnabled = value)
            else -> state.copy(translateEnabled = value)
        }
    }
}
