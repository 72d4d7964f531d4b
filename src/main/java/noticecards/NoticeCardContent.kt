package noticecards

import androidx.compose.runtime.MutableState
import announcementcards.announcementBody
import announcements.AnnouncementManager
import announcements.AnnouncementRepository
import announcements.Notice
import kotlinx.coroutines.CoroutineScope

/**
 * One notice card's body (`GalleryPageContent` mode 3; surface content): its type label over the announcement body
 * (pin and delete as the announcement card). The colours ([colors]) and the manager and two states are held only.
 */
@Suppress("UNUSED_PARAMETER")
class NoticeCardContent(
    private val entry: Notice, private val colors: List<*>, private val label: String, private val scope: CoroutineScope,
    private val manager: AnnouncementManager, private val repository: AnnouncementRepository, private val first: MutableState<*>,
    private val second: MutableState<*>, private val changed: MutableState<*>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedFlags: Any?) {
        announcementBody(entry, label, scope, repository, changed)
    }
}
