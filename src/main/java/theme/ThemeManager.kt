package theme

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's current look, one per process; the built-in theme ([ThemeType]'s one entry) is the only one. */
class ThemeManager private constructor() {
    val themeType: StateFlow<ThemeType> = MutableStateFlow(ThemeType.KIMI_NO_NAWA)

    companion object {
        @Volatile private var instance: ThemeManager? = null

        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): ThemeManager =
            instance ?: synchronized(this) { instance ?: ThemeManager().also { instance = it } }
    }
}
