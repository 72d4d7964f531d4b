package app.music

/** How a downloaded track is named in the music folder. */
object ChannelConfig {
    /** The extensions a downloaded track may have, most likely first. */
    val extensions = listOf("mp3", "m4a", "flac", "aac", "ogg", "wav")

    /** "name_id", with characters a file name can't hold replaced by "_". */
    fun fileBaseName(name: String, id: String): String =
        "${name}_$id".replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")
}
