package screens

/** A named preset of three values, which a form loads into its fields when it is picked. */
data class PresetValues(val name: String, val primary: String, val secondary: String, val tertiary: String)
