package app.ui.material

/** A button's colours; the content colour is what its label and icon take (an ARGB long, as the compiled calls pass colours). */
class ButtonColorSet(val containerColor: Long, val contentColor: Long)
