package app.panels

/** A panel's title and body text (what `PanelScreens.panel` shows). Guess: the plainest holder the name implies. */
data class PanelState(val title: String, val text: String)
