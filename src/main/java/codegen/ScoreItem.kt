package codegen

/** A score badge. */
data class ScoreItem(val score: Float)
