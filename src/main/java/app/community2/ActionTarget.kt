package app.community2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** One saved file of a list screen: its record id and where it lies on disk (`FileDeleteAction`'s records). */
data class RecordInfo(val id: String, val path: String, val kind: Int = 0, val timestamp: Long = 0L)

/** One entry a list screen acts on: its id and shown name (`ModuleListItemLambda`'s items, `TaskActions`' task). */
data class ActionSource(val id: Int, val name: String)

/** The saved files a list screen shows, as a flow of records (`FileDeleteAction`'s target). */
class ActionTarget {
    private val files = MutableStateFlow<List<RecordInfo>>(emptyList())

    /** Ids of the entries whose notification shows (`TaskActions` kind 0 drops one). */
    val notifications = MutableStateFlow<Set<Int>>(emptySet())

    /** The system notifications, set by the screen that owns this target. */
    lateinit var notificationManager: android.app.NotificationManager

    /** The entry id last opened (`TaskActions`' other kinds). */
    val handled = MutableStateFlow<Int?>(null)

    fun handleAction(id: Int) {
        handled.value = id
    }

    /** The last message handed to this list (`ActionLambda` kind 26). */
    val message = MutableStateFlow<String?>(null)

    fun handle(message: String) {
        this.message.value = message
    }

    /** Drops a shown entry and its system notification (`ActionLambda` kind 27), as `TaskActions` kind 0 does. */
    fun dismiss(id: Int) {
        notifications.update { it - id }
        notificationManager.cancel(id + 50000)
    }

    companion object {
        /** The label `RelativeTimeContent` shows for a record's kind (no names for kinds in any file: its number). */
        fun labelOf(kind: Int): String = kind.toString()
    }

    fun getFilesFlow(): MutableStateFlow<List<RecordInfo>> = files

    /** Drops the records of the file at [path]. */
    fun remove(path: String) {
        files.update { list -> list.filter { it.path != path } }
    }
}
