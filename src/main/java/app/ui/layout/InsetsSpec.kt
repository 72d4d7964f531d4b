package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues

/** The insets a menu keeps from the window's edges, as padding. */
class InsetsSpec(val padding: PaddingValues)
