/*
 * Pairs a tip message with the color used to display it.
 */
package app.ui6

import androidx.compose.ui.graphics.Color

data class FrameworkTip(
    val tip: String,
    val color: Color
)
