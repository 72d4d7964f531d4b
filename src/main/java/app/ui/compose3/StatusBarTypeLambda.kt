/*
 * Builds no-argument handlers that switch a WebViewConfig's status bar background type and pass
 * the resulting copy to onChange. Variant picks colour, image, or colour with the background image
 * cleared.
 */
package app.ui.compose3

import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.data.model.WebViewConfig

class StatusBarTypeLambda(
    private val onChange: (WebViewConfig) -> Unit,
    private val config: WebViewConfig,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // Variant 0 switches to a colour background but keeps any stored image, so switching
            // back to image can restore it.
            0 -> {
                onChange(
                    config.copy(statusBarBackgroundType = StatusBarBackgroundType.COLOR)
                )
            }
            1 -> {
                onChange(
                    config.copy(statusBarBackgroundType = StatusBarBackgroundType.IMAGE)
                )
            }
            else -> {
                // Any variant other than 0 or 1 also sets the image to null, so no old image stays
                // in the config.
                this.onChange(
                    this.config.copy(
                        statusBarBackgroundType = StatusBarBackgroundType.COLOR,
                        statusBarBackgroundImage = null
                    )
                )
            }
        }
    }
}
