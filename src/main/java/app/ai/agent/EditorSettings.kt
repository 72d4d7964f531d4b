package app.ai.agent

/** The code editor's settings as the preset picker applies them (`DispatchLambda3` 8: a preset sets the font size). */
data class EditorSettings(val fontSize: Int = 14)

/** A named editor preset: picking it applies its font size to [EditorSettings]. */
data class EditorPreset(val name: String, val fontSize: Int)
