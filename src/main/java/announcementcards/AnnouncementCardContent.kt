package announcementcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import announcements.Announcement
import announcements.AnnouncementManager
import announcements.AnnouncementRepository
import app.auth.AuthSuccess
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One announcement card's body (`GalleryPageContent` mode 2; surface content): title and text; pin/unpin and delete
 * go to the cloud ([repository]), and a done change turns [changed] on (the list reloads on it: guess). The manager
 * and the two other states are held only.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AnnouncementCardContent(
    private val entry: Announcement, private val scope: CoroutineScope, private val manager: AnnouncementManager,
    private val repository: AnnouncementRepository, private val first: MutableState<*>, private val second: MutableState<*>,
    private val changed: MutableState<*>, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedFlags: Any?) {
        announcementBody(entry, null, scope, repository, changed)
    }
}

/** The body both card kinds draw: an optional [label], title, text, pin and delete. */
@Suppress("UNCHECKED_CAST")
internal fun announcementBody(entry: Announcement, label: String?, scope: CoroutineScope, repository: AnnouncementRepository, changed: MutableState<*>) {
    val done = { (changed as MutableState<Any?>).value = true }
    Column {
        if (label != null) Text(label)
        Text(entry.title)
        Text(entry.content)
        Row {
            TextButton(onClick = {
                scope.launch { if (repository.update(entry.copy(isPinned = !entry.isPinned)) is AuthSuccess) done() }
            }) { Text(if (entry.isPinned) "📌 ✕" else "📌") }
            TextButton(onClick = { scope.launch { if (repository.delete(entry) is AuthSuccess) done() } }) { Text(Strings.delete) }
        }
    }
}
