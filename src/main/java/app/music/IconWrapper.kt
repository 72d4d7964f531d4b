/*
 * Holds one online music search result as an immutable record; duration defaults to 0, and lyrics
 * text and search query default to null.
 */
package app.music

/**
 * Represents a single online music search result.
 */

data class IconWrapper(
    val id: String,
    val name: String,
    val artist: String,
    val coverUrl: String?,
    val playUrl: String?,
    val duration: Long = 0L,
    val sourceChannelId: String,
    val lrcText: String? = null,
    val searchQuery: String? = null,
    val resultIndex: Int
) {
    /**
     * Labels the output OnlineMusicTrack rather than the class name, and lists every field.
     */
    override fun toString(): String {
        return "OnlineMusicTrack(id=$id, name=$name, artist=$artist, coverUrl=$coverUrl, playUrl=$playUrl, duration=$duration, sourceChannelId=$sourceChannelId, lrcText=$lrcText, searchQuery=$searchQuery, resultIndex=$resultIndex)"
    }
}
