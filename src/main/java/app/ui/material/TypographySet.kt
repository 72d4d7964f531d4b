package app.ui.material

import androidx.compose.ui.text.TextStyle

/** A component's text styles: its body style. */
class TypographySet(val bodyStyle: TextStyle)
