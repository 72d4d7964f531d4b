package announcements

import app.auth.AuthResult
import app.community2.CloudApiClient
import app.community2.deleteAnnouncement
import app.community2.updateAnnouncement

/** A store app's announcement as the gallery's announcement list shows it: the cloud's announcement. */
typealias Announcement = app.community2.Announcement

/** A notice (the same cloud announcement; its `type` "warning", "event" or other picks its colours and label). */
typealias Notice = app.community2.Announcement

/** The announcement display settings (when an app shows its announcement): the local manager. */
typealias AnnouncementManager = com.brimevo.core.announcement.AnnouncementManager

/** A store app's announcements on the cloud: an edit sent back ([update]) or its removal ([delete]). */
class AnnouncementRepository(private val client: CloudApiClient) {
    suspend fun update(announcement: Announcement): AuthResult<Announcement> = client.updateAnnouncement(announcement)

    suspend fun delete(announcement: Announcement): AuthResult<Unit> = client.deleteAnnouncement(announcement.appId, announcement.id)
}
