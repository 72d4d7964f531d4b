/*
 * Holds one announcement record: text, type, active and pinned flags, nullable timestamp strings
 * and view count.
 */
package app.community2

data class Announcement(
    val id: Int,
    val appId: Int,
    val title: String,
    val content: String,
    val type: String,
    val isActive: Boolean,
    val isPinned: Boolean,
    val createdAt: String?,
    val expiresAt: String?,
    val viewCount: Int
)
