package app.main

import androidx.compose.ui.unit.Dp

/** The width each cell of a horizontal list takes. */
class ColumnWidth(val width: Dp)
