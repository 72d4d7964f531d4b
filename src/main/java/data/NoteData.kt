package data

import java.util.concurrent.ConcurrentHashMap

/** A note's tag (the note card's chips): its name. */
data class Tag(val name: String)

/** A note as its card shows it: title, text, tags, favourite mark and when it was written. */
data class NoteItem(
    val id: String,
    val title: String,
    val content: String,
    val tags: List<Tag> = emptyList(),
    val isFavorite: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
)

/** A stored piece of content an editor changes (`ComposeContentLambda` kinds 4 and 6): its text and images. */
data class ContentRecord(val id: String, val content: String, val images: List<Any?> = emptyList(), val updatedAt: Long = 0L)

/** Where edited content records are kept (in memory: no file of the first commit names a store for them). */
class ContentRepository {
    private val records = ConcurrentHashMap<String, ContentRecord>()

    /** Keeps the record under its id, stamped with the time, and answers what was kept. */
    suspend fun update(record: ContentRecord): ContentRecord {
        val saved = record.copy(updatedAt = System.currentTimeMillis())
        records[saved.id] = saved
        return saved
    }

    fun get(id: String): ContentRecord? = records[id]
}
