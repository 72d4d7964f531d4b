/*
 * One callback type for three config edits picked by kind: 0 takes a color string and switches the
 * status bar to a custom solid color, 1 sets status bar height, and any other kind sets scale.
 */
package app.ui.compose3

import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.data.model.StatusBarColorMode
import com.brimevo.data.model.WebViewConfig

internal class WebViewConfigUpdater(
    val onChanged: (com.brimevo.data.model.WebViewConfig) -> Unit,
    val config: com.brimevo.data.model.WebViewConfig,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val color = value as kotlin.String
                onChanged(config.copy(statusBarColorMode = StatusBarColorMode.CUSTOM, statusBarBackgroundType = StatusBarBackgroundType.COLOR, statusBarColor = color))
            }
            // The number is truncated, so 24.7 becomes 24.
            1 -> onChanged(config.copy(statusBarHeight = (value as Number).toInt()))
            else -> onChanged(config.copy(scale = (value as Number).toFloat()))
        }
    }
}
