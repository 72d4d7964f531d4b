package components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The splash settings' switches (`ComposeLambda` 19-24), called in compiled form. */
object ToggleItems {
    /** A switch; bit 8 of [defaults] leaves it enabled (the callers pass `false` with that bit set). */
    @Suppress("UNCHECKED_CAST")
    fun SplashToggleItem(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Switch(checked, onCheckedChange as (Boolean) -> Unit, modifier ?: Modifier, enabled = enabled || (defaults and 8) != 0)
}
