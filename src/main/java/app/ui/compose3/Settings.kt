package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import com.brimevo.data.model.StatusBarBackgroundType

/** The settings pieces StatusBarStyleContent calls. */
object Settings {
    /** The status bar preview: its two texts on the chosen colour at the chosen alpha (an image background shows no colour). */
    @JvmStatic
    fun showStatusBarPreview(color: Int, backgroundType: StatusBarBackgroundType, primaryText: String, secondaryText: String, alpha: Float, composer: Composer?, changed: Int) {
        val background = if (backgroundType == StatusBarBackgroundType.COLOR) Modifier.background(Color(color)) else Modifier
        Row(modifier = Modifier.fillMaxWidth().then(background).alpha(alpha)) {
            Text(primaryText)
            Text(secondaryText)
        }
    }

    /**
     * The lyrics theme picker dialog (LrcThemeContent's restart target): the picker surface; dismissing
     * it confirms, as the picker's own button does (guess).
     */
    @JvmStatic
    fun Column_Theme(theme: com.brimevo.data.model.LrcTheme, onConfirm: () -> Unit, onThemeChange: (com.brimevo.data.model.LrcTheme) -> Unit, composer: Composer?, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = onConfirm) {
            LrcThemeContent(theme, onThemeChange, onConfirm, 1).invoke(composer, 0)
        }
    }
}
