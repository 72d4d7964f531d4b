package editor

import androidx.compose.ui.graphics.Color

/** What the long-press menu card shows of the chosen style: its description and the colour it is drawn in. */
data class MenuStyleInfo(val description: String, val color: Color)
