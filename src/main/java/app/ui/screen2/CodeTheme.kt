package app.ui.screen2

import androidx.compose.ui.graphics.Color

/** The code view's colours: the background behind the code and the foreground its text and icons take. */
data class CodeTheme(
    val background: Color,
    val foreground: Color
)
