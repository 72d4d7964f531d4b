/*
 * Sets userAgentMode on a copy of the WebView config and passes that copy to setConfig, leaving
 * the given config object as it was, whatever the index.
 */
package app.ui6

import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.WebViewConfig

/**
 * Applies [userAgentMode] to [config] and hands the copy to [setConfig].
 */
class UserAgentConfigAction(
    val setConfig: WebViewConfigCallback,
    val config: WebViewConfig,
    val userAgentMode: UserAgentMode,
    val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> setConfig.invoke(config.copy(userAgentMode = userAgentMode))
            else -> setConfig.invoke(config.copy(userAgentMode = userAgentMode))
        }
    }
}
