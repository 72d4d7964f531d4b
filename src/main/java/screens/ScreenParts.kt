package screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

/** Pieces the screens share. */
object ScreenParts {
    /** While [enabled], the back press runs [onBack] instead of leaving the screen. */
    @JvmStatic
    fun handleBackPress(enabled: Boolean, onBack: Function0<*>, composer: Composer?, changed: Int) {
        BackHandler(enabled) { onBack.invoke() }
    }
}
