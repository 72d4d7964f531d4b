/*
 * Pure edits of an EditState that return a copy with the chosen WebView flags set to true and
 * everything else unchanged. The companion holds one shared instance per mask, so callers can pass
 * a preset wherever a plain function is expected.
 */
package app.community3

import com.brimevo.data.model.WebViewConfig
import kotlin.jvm.internal.Lambda

// Preset edits that switch on options in the edit state's WebView config.
class WebViewConfigEditor(
    val mask: Int,
) : Lambda<EditState>(1), (EditState) -> EditState {

    companion object {
        @JvmField
        val PRESET_ONE = WebViewConfigEditor(mask = 0)

        @JvmField
        val PRESET_TWO = WebViewConfigEditor(mask = 1)

        @JvmField
        val PRESET_THREE = WebViewConfigEditor(mask = 2)
    }

    /**
     * Flags are only set and never cleared, so applying the same preset twice gives the same
     * state.
     */
    override fun invoke(state: EditState): EditState =
        when (mask) {
            0 -> state.copy(
                webViewConfig = state.webViewConfig.copy(showToolbar = true, fabEnabled = true)
            )

            1 -> state.copy(
                webViewConfig = state.webViewConfig.copy(fabEnabled = true)
            )

            else -> state.copy(
                webViewConfig = state.webViewConfig.copy(pullToRefreshEnabled = true)
            )
        }

    private fun WebViewConfig.unused() = Unit
}
