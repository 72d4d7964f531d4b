package app.ui.material

import androidx.compose.ui.unit.dp

/** A dropdown menu's minimum width (Material's 112 dp). */
object MenuMinTokens {
    val width = 112.dp
}
