package editor

/** What an edit form's done action works on. */
interface EditTarget

/** An edit target known by a name (the done action passes it on). */
interface NamedTarget : EditTarget {
    val name: String
}

/** A chosen option of an edit form; the done action passes on its [value]. */
interface EditOption {
    val value: Any?
}
