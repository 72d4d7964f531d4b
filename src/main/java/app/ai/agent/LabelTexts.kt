package app.ai.agent

/** Two labels shown by `LabelContent`: the first for mode 0, the second for any other mode. */
data class LabelTexts(
    val first: String,
    val second: String
)
