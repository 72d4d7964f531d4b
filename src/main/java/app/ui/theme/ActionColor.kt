package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The color of a destructive dialog action. */
val ActionColor = Color(0xFFE53935)
