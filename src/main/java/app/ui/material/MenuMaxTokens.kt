package app.ui.material

import androidx.compose.ui.unit.dp

/** A dropdown menu's maximum width (Material's 280 dp). */
object MenuMaxTokens {
    val width = 280.dp
}
