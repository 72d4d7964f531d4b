package app.ui.screen2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon

/** The theme card's fixed contents: a swatch (the coloured circle itself, nothing inside) and the selected check. */
object ThemeCardSingletons {
    @JvmField val swatchContent = i1.c_2({ }, false, 0)

    @JvmField val checkBadgeContent = i1.c_2({ Icon(Icons.Filled.Check, contentDescription = null) }, false, 0)
}
