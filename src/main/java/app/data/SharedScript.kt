package app.data

/** An entry of the cloud list the shared item card shows (`ScriptEditorContent` kind 3): only what the card reads. */
data class SharedScript(
    val title: String,
    val description: String,
    val views: Int = 0,
    val createdAt: String? = null,
    val pinned: Boolean = false,
)
