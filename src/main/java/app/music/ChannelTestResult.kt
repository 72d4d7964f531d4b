package app.music

/** The outcome of one channel check: how long it took, which channel, why it failed, and whether it answered. */
data class ChannelTestResult(
    val latencyMs: Long,
    val key: String,
    val message: String?,
    val success: Boolean
)
