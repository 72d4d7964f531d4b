package components

/** A list section's header: its title (`app.ui.screen2.ListSectionLambda`). */
class SectionState(@JvmField val title: String)
