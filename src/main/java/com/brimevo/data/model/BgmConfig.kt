package com.brimevo.data.model

/** Background music of an app: its playlist and how it plays. */
data class BgmConfig(
    val playlist: List<BgmItem> = emptyList(),
    val playMode: BgmPlayMode = BgmPlayMode.LOOP,
    val volume: Float = 0.5f,
    val autoPlay: Boolean = true,
    val showLyrics: Boolean = true,
    val lrcTheme: LrcTheme? = null,
) {
    companion object {
        /** Compose stability flag (the Compose compiler would add it). */
        @JvmField
        val `$stable`: Int = 0
    }
}

/** One track of the background music, with its lyrics if any. */
data class BgmItem(
    val id: String = java.util.UUID.randomUUID().toString(),
    val name: String = "",
    val path: String = "",
    val isAsset: Boolean = false,
    val tags: List<BgmTag> = emptyList(),
    val lrcData: LrcData? = null,
    val coverPath: String? = null,
) {
    companion object {
        /** Compose stability flag (the Compose compiler would add it; the picked-track row reads it). */
        @JvmField
        val `$stable`: Int = 0
    }
}

/** Parsed LRC lyrics. */
data class LrcData(
    val lines: List<LrcLine> = emptyList(),
)

/** One timed line of lyrics. */
data class LrcLine(
    val startTime: Long,
    val text: String,
)

/** How lyrics are drawn. */
data class LrcTheme(
    val id: String,
    val name: String,
    val animationType: String = "",
    /** Where the lyrics sit on screen (the theme preview's footer names it). */
    val position: String = "",
)
