package app.community2

/**
 * Only id, type and isRead are non-null; other fields may be absent.
 */
data class NotificationItem(
    val id: Int,
    val type: String,
    val title: String?,
    val content: String?,
    val refType: String?,
    val refId: Int?,
    val actorId: Int?,
    val isRead: Boolean,
    val createdAt: String?
) {
    /** The module a "module" notification is about, and the user a "user" notification comes from (as the list opens them). */
    val moduleId: Int? get() = refId
    val userId: Int? get() = actorId ?: refId
}
