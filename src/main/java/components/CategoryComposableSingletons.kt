package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Shared content of the category chips. */
object CategoryComposableSingletons {
    /** The leading check of the selected category chip. */
    @JvmField
    val selectedIcon = i1.c_2({ _: Composer, _: Int -> Icon(Icons.Filled.Check, contentDescription = null) }, false, 1)
}
