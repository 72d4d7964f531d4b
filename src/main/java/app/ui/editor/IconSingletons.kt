package app.ui.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/** The two faces of a two-step action button: idle (first tap arms it) and active (second tap confirms). */
object IconSingletons {
    @JvmField
    val idleIcon: @Composable () -> Unit = { Icon(Icons.Filled.DeleteSweep, Strings.delete) }

    @JvmField
    val activeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, Strings.confirm) }
}
