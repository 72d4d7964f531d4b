package app.ui.material

/** A menu's divider colour (an ARGB long). */
class DividerColors(val color: Long)
