package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The accent blue of the About and update screens. */
val AccentColor = Color(0xFF2196F3)

/** A translucent accent fill behind accent text (the latest version chip). */
val AccentContainerColor = AccentColor.copy(alpha = 0.15f)

/** Whether the dark colours are in force. */
val LocalIsDarkTheme = staticCompositionLocalOf { false }
