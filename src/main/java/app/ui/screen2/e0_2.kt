package app.ui.screen2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** ComposeLambda kind 13's row button content: an "ArrowDropDown" icon (the row opens its items' chooser; guess). */
object e0_2 {
    @JvmField
    val z = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("ArrowDropDown"), null) }, false, 0)
}
