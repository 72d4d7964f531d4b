package app.ui6

/** The editor's splash video trim: start and end, and the video's length (ms). */
data class SplashColorUpdater(val startMs: Long, val endMs: Long, val durationMs: Long)
