package app.ui.material

import androidx.compose.ui.unit.dp

/** A button's minimum size (Material's 58 x 40 dp). */
object ButtonSizeDefaults {
    val minWidth = 58.dp
    val minHeight = 40.dp
}
