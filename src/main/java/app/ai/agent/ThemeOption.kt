package app.ai.agent

/** A page theme to pick (the theme card: its name, description and three colour swatches). */
data class ThemeOption(
    val name: String,
    val description: String,
    val colors: ThemeColors,
)

/** A theme's colours as hex strings ("#RRGGBB"). */
data class ThemeColors(val primary: String, val secondary: String, val accent: String)
