package app.community3

import activation.ActivationCode
import android.net.Uri
import com.brimevo.core.blacktech.BlackTechConfig
import com.brimevo.core.disguise.DisguiseConfig
import com.brimevo.core.forcedrun.ForcedRunConfig
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.AdConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig

/** The app editor's fields while an app is created or edited; saving turns them into a WebApp. */
data class EditState(
    val name: String = "",
    val url: String = "",
    /** A URL waiting for its web-manifest analysis (`MultiStateCoroutine` case 20 runs it, then clears it). */
    val pendingUrl: String? = null,
    val appType: AppType = AppType.WEB,
    val iconUri: Uri? = null,
    val savedIconPath: String? = null,
    val newIconUri: Uri? = null,
    val newIconPath: String? = null,
    val mediaConfig: MediaConfig? = null,
    val htmlConfig: HtmlConfig? = null,
    val activationEnabled: Boolean = false,
    val activationCodes: List<String> = emptyList(),
    val activationCodeList: List<ActivationCode> = emptyList(),
    val activationRequireEveryTime: Boolean = false,
    val activationDialogConfig: ActivationDialogConfig = ActivationDialogConfig(),
    val adsEnabled: Boolean = false,
    val adConfig: AdConfig = AdConfig(),
    val announcementEnabled: Boolean = false,
    val announcement: Announcement = Announcement(),
    val adBlockEnabled: Boolean = false,
    val adBlockRules: List<String> = emptyList(),
    val webViewConfig: WebViewConfig = WebViewConfig(),
    val splashEnabled: Boolean = false,
    val splashConfig: SplashConfig = SplashConfig(),
    val splashMediaPath: String? = null,
    val splashUri: Uri? = null,
    val bgmEnabled: Boolean = false,
    val bgmConfig: BgmConfig = BgmConfig(),
    val apkExportConfig: ApkExportConfig = ApkExportConfig(),
    val translateEnabled: Boolean = false,
    val translateConfig: TranslateConfig = TranslateConfig(),
    val extensionModulesEnabled: Boolean = false,
    val extensionModuleIds: Set<String> = emptySet(),
    val extensionText: String = "",
    val autoStartConfig: AutoStartConfig? = null,
    val forcedRunConfig: ForcedRunConfig? = null,
    val blackTechConfig: BlackTechConfig? = null,
    val disguiseConfig: DisguiseConfig? = null,
) {
    companion object {
        /**
         * The compiled form of [copy] with defaults: a field whose [mask] bit is set keeps the state's value, a clear
         * bit takes the value at its place in [values]. Of the field places the callers clear, bit 23 is [pendingUrl]
         * (guess from `MultiStateCoroutine` case 20, the only caller; its bit 22 flag has no field here).
         */
        @JvmStatic
        fun copyWithDefaults(state: EditState, vararg values: Any?): EditState {
            val mask = values[values.size - 2] as Int
            return if (mask and (1 shl 23) == 0) state.copy(pendingUrl = values[23] as String?) else state
        }
    }
}
