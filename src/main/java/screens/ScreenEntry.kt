package screens

/** A screen's entry in a section list: its title (what `sections.SectionViews.SectionItem` shows). */
data class ScreenEntry(val title: String)

/** What clicking a [ScreenEntry] does. */
fun interface ScreenEntryActions {
    fun open(entry: ScreenEntry)
}
