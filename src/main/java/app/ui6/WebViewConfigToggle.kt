/*
 * Turns one changed WebView setting into a new configuration and passes it to onChange. The
 * variant value picks the field: 0 through 8 each map to one setting, and any other value sets
 * safeAreaEnabled. Each call copies the same baseConfig, so two toggles built from one snapshot do
 * not see each other's changes.
 */
package app.ui6

import com.brimevo.data.model.WebViewConfig

class WebViewConfigToggle(
    @JvmField val variant: Int,
    @JvmField val baseConfig: WebViewConfig,
    @JvmField val onChange: MainViewModelUpdater,
) : (Any?) -> Unit {
    /**
     * The cast of p1 throws ClassCastException when the value has the wrong type; for variant 3
     * the List<String> element type cannot be checked at runtime.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> onChange.invoke(baseConfig.copy(javaScriptEnabled = p1 as Boolean))
            1 -> onChange(baseConfig.copy(domStorageEnabled = p1 as Boolean))
            2 -> onChange(baseConfig.copy(databaseEnabled = p1 as Boolean))
            3 -> onChange(baseConfig.copy(customPermissions = p1 as List<String>))
            4 -> onChange(baseConfig.copy(loadFromCache = p1 as Boolean))
            5 -> onChange(baseConfig.copy(backForwardCacheEnabled = p1 as Boolean))
            6 -> onChange(baseConfig.copy(saveFormDataEnabled = p1 as Boolean))
            7 -> onChange(baseConfig.copy(longPressMenuEnabled = p1 as Boolean))
            8 -> onChange(baseConfig.copy(geolocationEnabled = p1 as Boolean))
            else -> onChange(baseConfig.copy(safeAreaEnabled = p1 as Boolean))
        }
    }
}
