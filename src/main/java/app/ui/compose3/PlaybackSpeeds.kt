package app.ui.compose3

/** The playback speeds a player's speed picker offers. */
val SPINNER_SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
