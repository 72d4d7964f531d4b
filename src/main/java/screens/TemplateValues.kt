package screens

/** A named template of two values, which a form loads into its fields when it is picked. */
data class TemplateValues(val name: String, val primary: String, val secondary: String)
