/*
 * Calls Settings.showStatusBarPreview again with the color, background type, two texts and alpha
 * captured at construction. It passes the given composer and updateChangedFlags(1) in place of the
 * incoming changed value.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimevo.data.model.StatusBarBackgroundType

/** Recomposes the status bar preview with its captured arguments. */
class StatusBarStyleContent(val color: Int, val backgroundType: StatusBarBackgroundType, val primaryText: String, val secondaryText: String, val alpha: Float, changedFlags: Int) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        Settings.showStatusBarPreview(color, backgroundType, primaryText, secondaryText, alpha, composer, updateChangedFlags(1))
    }
}
