package app.ui.material

/** A time selector's colours: the selected and unselected field's container (ARGB longs). */
class TimeColors(val selectedContainerColor: Long, val unselectedContainerColor: Long)
