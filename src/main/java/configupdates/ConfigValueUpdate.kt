package configupdates

import app.community3.EditState
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.TranslateConfig

/** Sets the editor's config value that [field] names (22 to 28, as `app.ui6.ConfigChangeHandler` passes them). */
class ConfigValueUpdate(val value: Any?, val field: Int) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = when (field) {
        22 -> state.copy(announcement = value as Announcement)
        23 -> state.copy(webViewConfig = state.webViewConfig.copy(floatingWindowConfig = value as FloatingWindowConfig))
        24 -> state.copy(splashConfig = state.splashConfig.copy(orientation = value as SplashOrientation))
        25 -> state.copy(bgmConfig = value as BgmConfig)
        26 -> state.copy(translateConfig = value as TranslateConfig)
        27 -> state.copy(autoStartConfig = value as AutoStartConfig?)
        else -> state.copy(forcedRunConfig = value as ForcedRunConfig?)
    }
}
