package app.ui.compose3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Shared content of the extension module screens' chips. */
object ScreenComposableSingletons {
    /** The check of the preset chip whose modules are the selection. */
    @JvmField
    val presetSelectedIcon = i1.c_2({ _: Composer, _: Int -> Icon(Icons.Filled.Check, contentDescription = null) }, false, 1)

    /** The check of a selected module's chip. */
    @JvmField
    val moduleSelectedIcon = i1.c_2({ _: Composer, _: Int -> Icon(Icons.Filled.Check, contentDescription = null) }, false, 2)
}
