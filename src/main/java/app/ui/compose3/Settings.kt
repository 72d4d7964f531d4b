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
}
